// Stand-in for the maps/places SDK's account keys: the local places search needs no keys, so setting them changes nothing.
package com.evtetro.sdk.services.account;

public final class EvtetroAccountManager {
    private static final EvtetroAccountManager INSTANCE = new EvtetroAccountManager();

    public static EvtetroAccountManager getInstance() {
        return INSTANCE;
    }

    public void setAtlasClientId(String atlasClientId) {
    }

    public void setAtlasClientSecret(String atlasClientSecret) {
    }
}
