package com.lorveno.kunyo.desktop;

import com.lorveno.kunyo.PlayServices;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Google Play Games (sign-in, leaderboard, achievements, rating) and the ad service,
 * which are not rebuilt here. It keeps the signed-in state, the best submitted score and the
 * unlocked achievement ids, and prints one line per call; it shows no ad.
 */
public class DesktopPlayServices implements PlayServices {
    boolean signedIn = false;
    int bestScore = 0;
    Set<String> achievements = new LinkedHashSet<>();

    public void signIn() {
        signedIn = true;
        System.out.println("PlayServices: signed in");
    }

    public void signOut() {
        signedIn = false;
        System.out.println("PlayServices: signed out");
    }

    public void rateGame() {
        System.out.println("PlayServices: no store to rate the game in");
    }

    public void unlockAchievement(String id) {
        achievements.add(id);
        System.out.println("PlayServices: achievement " + id + " unlocked");
    }

    public void submitScore(int score) {
        bestScore = Math.max(bestScore, score);
        System.out.println("PlayServices: score " + score + " submitted");
    }

    public void showAchievement() {
        System.out.println("PlayServices: achievements " + achievements);
    }

    public void showScore() {
        System.out.println("PlayServices: best score " + bestScore);
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public void reklamVer() {
        System.out.println("PlayServices: no ad service here, no ad shown");
    }
}
