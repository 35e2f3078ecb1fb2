/*
 * Models a vcard-temp IQ that is both the empty get request sent for a contact and the answer
 * parsed back. The Provider walks the answer's elements, remembers which direct child of vCard it
 * is inside, and fills the full name from an FN element and the photo URL from an EXTVAL element
 * met while that child is PHOTO.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.extension;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

/** A vcard-temp vCard of which the app reads the photo URL (PHOTO/EXTVAL) and the full name. */
public class CustomVCard extends IQ {
    public static final String ELEMENT = "vCard";
    public static final String NAMESPACE = "vcard-temp";

    private String photoUrl;
    private String fullName;

    public CustomVCard() {
        super(ELEMENT, NAMESPACE);
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getFullName() {
        return fullName;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // Closes the opening tag with no children, so a request is sent as an empty vCard element.
        xml.rightAngleBracket();
        return xml;
    }

    /** Parses the fields the app uses and skips the rest. */
    public static class Provider extends IQProvider<CustomVCard> {
        @Override
        public CustomVCard parse(XmlPullParser parser, int initialDepth) throws Exception {
            CustomVCard vCard = new CustomVCard();
            // Name of the last direct child of vCard that was entered; EXTVAL counts as the photo
            // URL only while this is PHOTO.
            String parent = null;
            while (true) {
                int event = parser.next();
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if ("FN".equals(name)) {
                        // nextText consumes the element up to its end tag, so the loop resumes
                        // after FN.
                        vCard.fullName = parser.nextText();
                    } else if ("EXTVAL".equals(name) && "PHOTO".equals(parent)) {
                        vCard.photoUrl = parser.nextText();
                    } else if (parser.getDepth() == initialDepth + 1) {
                        parent = name;
                    }
                } else if (event == XmlPullParser.END_TAG && parser.getDepth() == initialDepth) {
                    return vCard;
                }
            }
        }
    }
}
