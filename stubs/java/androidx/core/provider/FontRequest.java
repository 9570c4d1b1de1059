// Stand-in for AndroidX FontRequest: keeps the four values that name a downloadable font.
package androidx.core.provider;

public final class FontRequest {
    private final String providerAuthority;
    private final String providerPackage;
    private final String query;
    private final int certificatesArrayResId;

    public FontRequest(String providerAuthority, String providerPackage, String query, int certificatesArrayResId) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificatesArrayResId = certificatesArrayResId;
    }
}
