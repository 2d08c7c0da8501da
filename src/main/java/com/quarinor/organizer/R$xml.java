/*
 * Maps XML resource names to integer IDs. Resources.getXml takes one of these IDs and returns an
 * XmlResourceParser over that file.
 */
package com.quarinor.organizer;

public final class R$xml {
    public static int authenticator = 2132148227;
    public static int file_paths = 2132148229;
    public static int forcestop_accessibility_service_config = 2132148230;
    public static int main_appwidget_info = 2132148232;
    public static int network_security_config = 2132148233;
    public static int sync_adapter = 2132148239;

    private R$xml() {
    }
}
