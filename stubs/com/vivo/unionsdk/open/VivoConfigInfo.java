// Stand-in for the Vivo Union SDK's config (a sign-in and payment service, not rebuilt here).
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    boolean passPrivacy;

    public void setPassPrivacy(boolean passPrivacy) {
        this.passPrivacy = passPrivacy;
    }
}
