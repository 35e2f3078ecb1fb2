/*
 * Supplies the address that DocumentationFragment loads into its web view.
 */
package com.Zaltalin.TgApp.V2.Documentation.Model;

public interface IDocumentationInteractor {
    String getUrlDocumentation();
}
