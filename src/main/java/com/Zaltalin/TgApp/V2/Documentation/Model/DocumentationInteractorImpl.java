/*
 * Supplies the fixed documentation address held in a private field, returned unchanged each time
 * getUrlDocumentation is called.
 */
package com.Zaltalin.TgApp.V2.Documentation.Model;

public class DocumentationInteractorImpl implements IDocumentationInteractor {

    private String URL_DOCUMENTATION = "http://docs.example/";

    /**
     * Get Url Documentation
     *
     * @return URL_DOCUMENTATION
     */
    @Override
    public String getUrlDocumentation() {
        return URL_DOCUMENTATION;
    }
}
