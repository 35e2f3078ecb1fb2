// Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (not served by Maven Central): only the
// members this app calls.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
}
