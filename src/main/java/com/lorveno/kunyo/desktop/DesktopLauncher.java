package com.lorveno.kunyo.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.lorveno.kunyo.Game;

/**
 * Starts the game in a 960x540 window, half the 1920x1080 layout.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(960, 540);
        // The run counts frames (the 180-frame countdown is 3 seconds), so frames are held at 60.
        config.setForegroundFPS(60);
        new Lwjgl3Application(new Game(new DesktopPlayServices()), config);
    }
}
