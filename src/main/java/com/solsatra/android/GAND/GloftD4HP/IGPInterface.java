/*
 * JavaScript bridge for the IGP page: each method stores the string the page passes under its own
 * key in the private IGP_Prefs preferences, where other code can read it later.
 */
package com.solsatra.android.GAND.GloftD4HP;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

class IGPInterface {
    final IGPFreemiumActivity parentActivity;

    IGPInterface(IGPFreemiumActivity activity) {
        parentActivity = activity;
    }

    /**
     * The annotation is what lets the page's script call this method.
     */
    @JavascriptInterface
    public void getInstalledGames(String s) {
        try {
            SharedPreferences.Editor editor = parentActivity.getSharedPreferences("IGP_Prefs", Context.MODE_PRIVATE).edit();
            editor.putString("INSTALLED_GAMES", s);
            // commit writes synchronously, so the value is stored before the page's call returns;
            // any failure is swallowed and the value is lost.
            editor.commit();
        } catch (Exception exception) {
        }
    }

    @JavascriptInterface
    public void getRewardsAvailable(String s) {
        try {
            SharedPreferences.Editor editor = parentActivity.getSharedPreferences("IGP_Prefs", Context.MODE_PRIVATE).edit();
            editor.putString("REWARDS_AVAILABLE", s);
            editor.commit();
        } catch (Exception exception) {
        }
    }

    @JavascriptInterface
    public void getRewardsUser(String s) {
        try {
            SharedPreferences.Editor editor = parentActivity.getSharedPreferences("IGP_Prefs", Context.MODE_PRIVATE).edit();
            editor.putString("REWARDS_USER", s);
            editor.commit();
        } catch (Exception exception) {
        }
    }
}
