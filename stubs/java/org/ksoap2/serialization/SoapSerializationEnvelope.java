// Stand-in for ksoap2-android's SoapSerializationEnvelope: writes the SOAP 1.1 request and reads
// the answer's <NameResult> children as properties.
package org.ksoap2.serialization;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SoapSerializationEnvelope {
    /**
     * Never read in this stub; in ksoap2, dotNet switches serialization to the style .NET services
     * expect.
     */
    public boolean dotNet;
    public SoapObject bodyOut;
    SoapObject bodyIn;

    /**
     * The version is ignored: toXml always writes a SOAP 1.1 envelope, where ksoap2 chooses the
     * envelope namespaces by version.
     */
    public SoapSerializationEnvelope(int version) {
    }

    public void setOutputSoapObject(SoapObject request) {
        bodyOut = request;
    }

    public String toXml() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>");
        xml.append('<').append(bodyOut.name).append(" xmlns=\"").append(bodyOut.namespace).append("\">");
        for (PropertyInfo p : bodyOut.properties) {
            xml.append('<').append(p.name).append('>').append(escape(String.valueOf(p.value))).append("</").append(p.name).append('>');
        }
        return xml.append("</").append(bodyOut.name).append("></soap:Body></soap:Envelope>").toString();
    }

    public void parse(String xml) {
        Matcher result = Pattern.compile("<" + bodyOut.name + "Result[^>]*>(.*?)</" + bodyOut.name + "Result>", Pattern.DOTALL).matcher(xml);
        if (!result.find()) throw new RuntimeException("no " + bodyOut.name + "Result in the answer");
        bodyIn = new SoapObject(bodyOut.namespace, bodyOut.name + "Result");
        Matcher child = Pattern.compile("<(\\w+)>(.*?)</\\1>", Pattern.DOTALL).matcher(result.group(1));
        while (child.find()) {
            bodyIn.addProperty(child.group(1), child.group(2).replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&"));
        }
    }

    public Object getResponse() {
        return bodyIn;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
