/*
 * Platform actions the game calls for sign-in, rating, achievements, scores and reklamVer.
 */
package com.lorveno.kunyo;

public interface PlayServices {
    public void signIn();
    public void signOut();

    public void rateGame();
    public void unlockAchievement(String id);
    public void submitScore(int score);
    public void showAchievement();
    public void showScore();
    public boolean isSignedIn();
    public void reklamVer();
}
