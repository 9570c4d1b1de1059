// Stand-in for AndroidX FontRequest: names a downloadable font, which nothing here fetches.
package androidx.core.provider;

public final class FontRequest {
    public FontRequest(String providerAuthority, String providerPackage, String query, int certificatesArrayResId) {
    }
}
