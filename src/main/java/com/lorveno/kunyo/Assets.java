/*
 * Loads every texture, sound, music track and font the game uses and publishes them through static
 * fields, so that other code reads them without holding an Assets instance. The constructor does
 * all loading and lays out the menu sprites, so the fields stay null until one Assets object has
 * been built. Sprite positions are computed in a 1920 by 1080 coordinate space whose centre is
 * 960,540. The list of skins is filled in a fixed order, and each skin's index matches its
 * position in the list. A static helper turns a sprite sheet into an Animation.
 */
package com.lorveno.kunyo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;

public class Assets {


    /**
     * Must run after libGDX has started, because Texture and Gdx.audio need the graphics and audio
     * backends. Since skins is static, each further construction appends seven more entries to it.
     */
    Assets() {

        txt_skinLocked = new Texture("ui/skin_menu_red_label.png");
        txt_skinunLocked = new Texture("ui/skin_menu_label.png");
        txt_goBack = new Texture("ui/cross_button.png");
        txt_skinBack = new Texture("ui/back_button.png");
        txt_skinApply = new Texture("ui/check_button_unlocked.png");
        txt_backgroundMenu = new Texture("ui/background_menu.png");
        txt_maskLocked = new Texture("ui/maskLocked.png");
        txt_maskUnlocked = new Texture("ui/maskUnlocked.png");
        skinBack = new Sprite(txt_skinBack);
        skinBack.setPosition(210, 350);
        skinNext = new Sprite(txt_skinBack);
        skinNext.setFlip(true, true);
        // Mirrors skinBack across the vertical centre line. With skinBack at x 210 and a width of
        // 100, skinNext lands at 1920 - 210 - 100 = 1610 at the same height.
        skinNext.setPosition(1920 - skinBack.getX() - skinBack.getWidth(), skinBack.getY());
        goBack = new Sprite(txt_goBack);
        // Pins the button 50 units in from the top-right corner.
        goBack.setPosition(1920 - txt_goBack.getWidth() - 50, 1080 - txt_goBack.getHeight() - 50);
        skinApply = new Sprite(txt_skinApply);
        // Width / 2 is integer division, so an odd width leaves the button half a unit left of
        // true centre.
        skinApply.setPosition(960 - txt_skinApply.getWidth() / 2, 155);

        txt_gameLogo = new Texture("logo/logo.png");
        txt_glowAlt = new Texture("logo/altglow.png");
        txt_glowUst = new Texture("logo/ustglow.png");
        txt_maskMenu = new Texture("logo/maskMenu.png");


        patlamaSesi = Gdx.audio.newSound(Gdx.files.internal("patlamSesi.mp3"));
        muzik1 = Gdx.audio.newMusic(Gdx.files.internal("muzikPart1.mp3"));
        muzik2 = Gdx.audio.newMusic(Gdx.files.internal("muzikPart2.mp3"));
        muzik1.setLooping(false);
        muzik2.setLooping(true);
        // The first part plays once, then the looping second part takes over.
        muzik1.setOnCompletionListener(new Music.OnCompletionListener() {
            @Override
            public void onCompletion(Music music) {
                muzik2.play();
            }
        });

        // The second argument is the skin's id, which equals its index in skins (0 to 6).
        Skin df = new Skin(new Texture("skins/atlas6.png"), 0);
        // Only this first skin is marked unlocked here.
        df.unlocked = true;
        skins.add(df);
        skins.add(new Skin(new Texture("skins/atlas.png"), 1));
        skins.add(new Skin(new Texture("skins/atlas4.png"), 2));
        skins.add(new Skin(new Texture("skins/atlas2.png"), 3));
        skins.add(new Skin(new Texture("skins/atlas3.png"), 4));
        skins.add(new Skin(new Texture("skins/atlas7.png"), 5));
        skins.add(new Skin(new Texture("skins/atlas5.png"), 6));

        // Loads atlas.png as a Texture separate from the one held by skin 1.
        txt_player = new Texture("skins/atlas.png");
        txt_mask = new Texture("mask.png");
        txt_logo = new Texture("LorvenoLogo.png");
        txt_background = new Texture("space.png");
        txt_glow = new Texture("glowMask.png");



        txt_playButton = new Texture("ui/play_button.png");
        txt_achievement = new Texture("ui/achievement_button.png");
        txt_scoreButton = new Texture("ui/score_button.png");
        txt_skinButton = new Texture("ui/skin_button.png");
        txt_scoreLabel = new Texture("ui/score_label.png");
        txt_pauseButton = new Texture("ui/pause_button.png");
        txt_paused = new Texture("ui/game_over_menu.png");
        txt_menuButton = new Texture("ui/menu_button.png");

        txt_no = new Texture("ui/no_button.png");
        txt_yes = new Texture("ui/yes_button.png");
        txt_ad = new Texture("ui/ad_menu_label.png");

        txt_mute = new Texture("ui/sound_on_button.png");
        txt_unmute = new Texture("ui/sound_off_button.png");
        txt_pembeKalkan = new Texture("pembe.png");
        txt_maviKalkan = new Texture("mavi.png");
        txt_yesilKalkan = new Texture("yesil.png");
        txt_turuncuKalkan = new Texture("turuncu.png");
        txt_turuncuMermi = new Texture("turuncuMermi.png");
        txt_maviMermi = new Texture("maviMermi.png");
        txt_yesilMermi = new Texture("yesilMermi.png");
        txt_pembeMermi = new Texture("pembeMermi.png");

        logo = new Sprite(txt_logo);
        logo.setPosition(960 - txt_logo.getWidth() / 2, 540 - txt_logo.getHeight() / 2);

        playB = new Sprite(txt_playButton);

        // Four buttons are spaced 270 apart around x 960, at offsets -405, -135, +135 and +405
        // from centre. For playB that is 960 - w/2 - 405.
        playB.setPosition(960 - txt_playButton.getWidth() / 2 - 270 - 135, 250);

        scoreB = new Sprite(txt_scoreButton);
        scoreB.setPosition(960 - txt_scoreButton.getWidth() / 2 - 135, 250);

        skinB = new Sprite(txt_skinButton);

        skinB.setPosition(960 - txt_skinButton.getWidth() / 2 + 270 - 135, 250);
        achievementB = new Sprite(txt_achievement);
        achievementB.setPosition(960 - txt_achievement.getWidth() / 2 + 270 + 270 - 135, 250);


        pauseB = new Sprite(txt_pauseButton);
        // Sits flush in the top-right corner, with no margin.
        pauseB.setPosition(1920 - txt_pauseButton.getWidth(), 1080 - txt_pauseButton.getHeight());
        paused = new Sprite(txt_paused);
        paused.setPosition(960 - txt_paused.getWidth() / 2, 540 - txt_paused.getHeight() / 2);
        menuB = new Sprite(txt_menuButton);
        menuB.setPosition(960 - txt_menuButton.getWidth() / 2 + 270, 250);

        yesB = new Sprite(txt_yes);
        yesB.setPosition(550, 330);
        noB = new Sprite(txt_no);
        noB.setPosition(983, 330);
        mute = new Sprite(txt_mute);

        // Uses the pause button's size rather than its own, so mute and unMute overlap pauseB
        // exactly whenever the textures share a size.
        mute.setPosition(1920 - txt_pauseButton.getWidth(), 1080 - txt_pauseButton.getHeight());

        unMute = new Sprite(txt_unmute);
        unMute.setPosition(1920 - txt_pauseButton.getWidth(), 1080 - txt_pauseButton.getHeight());

        font = new BitmapFont(Gdx.files.internal("font.fnt"), Gdx.files.internal("font.png"), false);

    }


    /**
     * These fields are null until the constructor has run.
     */
    public static Texture txt_player, txt_logo, txt_gameLogo, txt_glowAlt, txt_glowUst, txt_maskMenu, txt_mask, txt_glow, txt_mute, txt_unmute,txt_achievement,txt_ad,
            txt_background, txt_turuncuKalkan, txt_pembeKalkan, txt_maviKalkan, txt_yesilKalkan, txt_maviMermi, txt_turuncuMermi, txt_backgroundMenu,
            txt_pembeMermi, txt_yesilMermi, txt_pauseButton,txt_skinButton, txt_paused, txt_menuButton, txt_maskLocked, txt_maskUnlocked, txt_skinLocked, txt_skinunLocked;

    public static Texture txt_playButton, txt_scoreButton,txt_scoreLabel, txt_no, txt_yes,txt_goBack,txt_skinBack,txt_skinApply;
    /**
     * Created when the class loads, so the list exists even before any Assets object is built.
     */
    public static ArrayList<Skin> skins = new ArrayList<Skin>();
    public static Sprite logo,achievementB, playB, goBack, skinNext, skinApply, scoreB, skinB, menuB, skinBack, pauseB, paused, yesB, noB, mute, unMute;

    public static BitmapFont font;

    public static Sound patlamaSesi;
    public static Music muzik1;
    public static Music muzik2;


    // Cuts the sheet into columns x rows frames, taken row by row.
    public static Animation SpriteSheeter(Texture sheet, int columns, int rows, float frameDuration) {
        // Frame size uses integer division, so leftover pixels are dropped. A 100-pixel-wide sheet
        // with 3 columns gives 33-pixel frames and ignores the last pixel.
        TextureRegion[][] tmp = TextureRegion.split(sheet, sheet.getWidth() / columns, sheet.getHeight() / rows);
        TextureRegion[] walkFrames = new TextureRegion[columns * rows];
        int index = 0;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                // Flattens the grid in reading order, so frame (i, j) ends up at index i * columns
                // + j.
                walkFrames[index++] = tmp[i][j];
            }
        }
        return new Animation(frameDuration, walkFrames);
    }
}
