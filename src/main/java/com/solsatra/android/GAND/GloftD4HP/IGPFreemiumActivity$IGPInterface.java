package com.solsatra.android.GAND.GloftD4HP;

import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

class IGPFreemiumActivity$IGPInterface {
    final IGPFreemiumActivity parentActivity;

    private IGPFreemiumActivity$IGPInterface(IGPFreemiumActivity igpfreemiumactivity) {
        parentActivity = igpfreemiumactivity;
    }

    IGPFreemiumActivity$IGPInterface(IGPFreemiumActivity igpfreemiumactivity, byte byte0) {
        this(igpfreemiumactivity);
    }

    @JavascriptInterface
    public void getInstalledGames(String s) {
        try {
            SharedPreferences.Editor editor = parentActivity.getSharedPreferences("IGP_Prefs", 0).edit();
            editor.putString("INSTALLED_GAMES", s);
            editor.commit();
        } catch (Exception exception) {
            return;
        }
        return;
    }

    @JavascriptInterface
    public void getRewardsAvailable(String s) {
        try {
            SharedPreferences.Editor editor = parentActivity.getSharedPreferences("IGP_Prefs", 0).edit();
            editor.putString("REWARDS_AVAILABLE", s);
            editor.commit();
        } catch (Exception exception) {
            return;
        }
        return;
    }

    @JavascriptInterface
    public void getRewardsUser(String s) {
        try {
            SharedPreferences.Editor editor = parentActivity.getSharedPreferences("IGP_Prefs", 0).edit();
            editor.putString("REWARDS_USER", s);
            editor.commit();
        } catch (Exception exception) {
            return;
        }
        return;
    }
}
