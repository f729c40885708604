/*
 * Runs the game as a screen state machine. Each render clears the frame and draws the current
 * screen, which is the logo countdown, the menu, the run or the skin picker, and may move it on.
 * Touch events are mapped to 1920x1080 layout coordinates and stored per pointer in touches;
 * touchDown also passes them to tikla, which switches screens and drives pausing, the
 * one-more-chance prompt and skin choice. During a run, oyun steps the controller and each object,
 * sends threshold achievements and then draws, and oyunSonu saves the result once per run through
 * FileRead. The static fields are shared with other classes, so create must run before any render
 * or touch.
 */
package com.lorveno.kunyo;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;

/**
 * Starts the game and joins its screens: the logo splash, the main menu, the run (with pause,
 * one more chance and game over) and the skins screen. Everything is laid out on 1920x1080.
 */
public class Game extends ApplicationAdapter implements InputProcessor {

    /**
     * Centred on (960, 540) in create, so world units equal layout pixels with the origin at the
     * bottom left.
     */
    static OrthographicCamera camera;
    /**
     * Updated in list order each unpaused frame; only Kalkan and Mermi entries are drawn from
     * here.
     */
    static ArrayList<Object> objects;
    /**
     * Holds one slot per pointer index, with five slots filled in create, and is read by other
     * classes for held fingers.
     */
    static ArrayList<MultiTouch> touches;
    /**
     * While true, updates and particle effects freeze; together with Control.gameEnd it also
     * selects the game-over panel.
     */
    static boolean paused = false;
    static boolean muted = false;
    static PlayServices playServices;

    // Nine rising score thresholds: reaching the k-th sends achievement k, and a highscore at it
    // unlocks the skin with id k.
    static final int[] esikler = {10, 25, 50, 75, 100, 150, 200, 300, 500};

    static final int LOGO = 0, MENU = 1, OYUN = 2, SKINLER = 3;
    /**
     * Holds one of the four constants above; any value other than LOGO, MENU or OYUN renders the
     * skin screen.
     */
    int ekran = LOGO;
    /**
     * Seconds left on the splash; at 1/60 s per frame the menu appears after about 120 frames.
     */
    float logoSuresi = 2;
    /**
     * Index into Assets.skins of the skin being viewed, which can differ from the one the player
     * has applied.
     */
    int bakilanSkin = 0;

    SpriteBatch batch;
    Control controller;
    FileRead fileRead;

    public Game(PlayServices playServices) {
        Game.playServices = playServices;
    }

    @Override
    public void create() {
        camera = new OrthographicCamera(1920, 1080);
        camera.position.set(960, 540, 0);
        camera.update();
        batch = new SpriteBatch();
        objects = new ArrayList<>();
        touches = new ArrayList<>();
        for (int i = 0; i < 5; i++)
            touches.add(new MultiTouch());
        // Assets fills its static fields here, before readFile runs, because readFile marks
        // entries of Assets.skins as unlocked.
        new Assets();
        controller = new Control();
        fileRead = new FileRead();
        // Loads the saved highscore and skin into the controller and player, and unlocks skins.
        fileRead.readFile(controller);
        if (!muted)
            Assets.muzik1.play();
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void render() {
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        if (ekran == LOGO) {
            Assets.logo.draw(batch);
            logoSuresi -= Gdx.graphics.getDeltaTime();
            // The comparison is <= rather than ==, because repeated float subtraction rarely lands
            // exactly on zero.
            if (logoSuresi <= 0)
                ekran = MENU;
        } else if (ekran == MENU) {
            menuCiz();
        } else if (ekran == OYUN) {
            oyun();
        } else {
            skinCiz();
        }
        batch.end();
    }

    void menuCiz() {
        batch.draw(Assets.txt_backgroundMenu, 0, 0);
        batch.draw(Assets.txt_glowAlt, 0, 0);
        // Centres the logo horizontally: its left edge sits half its width to the left of x = 960.
        batch.draw(Assets.txt_gameLogo, 960 - Assets.txt_gameLogo.getWidth() / 2, 600);
        batch.draw(Assets.txt_glowUst, 0, 0);
        batch.draw(Assets.txt_maskMenu, 0, 0);
        Assets.playB.draw(batch);
        Assets.scoreB.draw(batch);
        Assets.skinB.draw(batch);
        Assets.achievementB.draw(batch);
        (muted ? Assets.unMute : Assets.mute).draw(batch);
    }

    void oyun() {
        // Gameplay steps only when the run is neither paused nor counting down, yet the scene
        // below is still drawn every frame, so a frozen run stays visible.
        if (!paused && !controller.pauseSayac) {
            controller.control();
            // Uses an index loop with size() read on each pass.
            for (int i = 0; i < objects.size(); i++)
                objects.get(i).update();
            // Each flag latches true once its achievement is sent, so within a run each id is sent
            // at most once.
            controller.ac1 = basarim(controller.ac1, 1);
            controller.ac2 = basarim(controller.ac2, 2);
            controller.ac3 = basarim(controller.ac3, 3);
            controller.ac4 = basarim(controller.ac4, 4);
            controller.ac5 = basarim(controller.ac5, 5);
            controller.ac6 = basarim(controller.ac6, 6);
            controller.ac7 = basarim(controller.ac7, 7);
            controller.ac8 = basarim(controller.ac8, 8);
            controller.ac9 = basarim(controller.ac9, 9);
        }
        // Effects stand still while paused; otherwise they run, so a dead bullet's explosion ends
        // and olustur can reuse it.
        float delta = paused ? 0 : Gdx.graphics.getDeltaTime();
        Player player = Control.player;
        batch.draw(Assets.txt_background, 0, 0);
        // Draw order is shields, then each bullet's effects and bullet, then the player, then the
        // glow, the mask and the HUD on top.
        for (Object o : objects) {
            if (o instanceof Kalkan) {
                o.draw(batch);
            } else if (o instanceof Mermi) {
                Mermi m = (Mermi) o;
                m.effect.draw(batch, delta);
                m.effectDead.draw(batch, delta);
                // A dead bullet still draws both effects, so its explosion plays out after the
                // bullet itself vanishes.
                if (!m.isDead)
                    m.draw(batch);
            }
        }
        batch.draw(player.txter, player.x, player.y);
        batch.draw(Assets.txt_glow, 0, 0);
        batch.draw(Assets.txt_mask, 0, 0);
        batch.draw(Assets.txt_scoreLabel, 40, 1080 - 40 - Assets.txt_scoreLabel.getHeight());
        Assets.font.draw(batch, "" + player.score, 60, 1080 - 60);
        Assets.pauseB.draw(batch);

        if (controller.pauseSayac) {
            // 180 frames shown as 3, 2, 1; at 0 the run goes on.
            Assets.font.draw(batch, "" + (controller.pauseSayaci + 59) / 60, 940, 580);
            // The counter is decremented before the test, so the 180th frame ends the countdown
            // and resets it to 180 for the next pause.
            if (--controller.pauseSayaci <= 0) {
                controller.pauseSayac = false;
                controller.pauseSayaci = 180;
                paused = false;
            }
        } else if (Control.gameEnd && Control.oneChance) {
            batch.draw(Assets.txt_ad, 960 - Assets.txt_ad.getWidth() / 2, 540 - Assets.txt_ad.getHeight() / 2);
            Assets.yesB.draw(batch);
            Assets.noB.draw(batch);
        } else if (paused) {
            Assets.paused.draw(batch);
            Assets.playB.draw(batch);
            Assets.menuB.draw(batch);
            // The game-over panel shows while the run is paused and ended. oyunSonu is called on
            // every such frame, but its postAc guard makes it act once.
            if (Control.gameEnd) {
                oyunSonu();
                Assets.font.draw(batch, "" + player.score, 700, 700);
                Assets.font.draw(batch, "" + player.highscore, 1100, 700);
            }
        }
    }

    // Sends achievement k the first time the run's score reaches its threshold.
    boolean basarim(boolean ack, int k) {
        // k is 1-based. For example, with a score of 26, k = 1 (threshold 10) and k = 2 (threshold
        // 25) fire, but k = 3 (threshold 50) does not.
        if (!ack && Control.player.score >= esikler[k - 1]) {
            playServices.unlockAchievement("ac" + k);
            return true;
        }
        return ack;
    }

    // Once per run: keeps the higher score, unlocks the skins it reaches and saves.
    void oyunSonu() {
        if (!controller.postAc)
            return;
        controller.postAc = false;
        Player player = Control.player;
        if (player.score > player.highscore)
            player.highscore = player.score;
        for (Skin skin : Assets.skins) {
            // Id 0 has no threshold and is skipped; ids 1 to 9 map to esikler[id - 1]. For
            // example, a highscore of 26 unlocks ids 1 and 2.
            if (skin.id > 0 && player.highscore >= esikler[skin.id - 1])
                skin.unlocked = true;
        }
        // The save is written even when the highscore did not change, so the current skin is
        // stored as well.
        fileRead.writeFile(player.highscore, player.mevcutSkin);
    }

    void skinCiz() {
        Skin skin = Assets.skins.get(bakilanSkin);
        Texture etiket = skin.unlocked ? Assets.txt_skinunLocked : Assets.txt_skinLocked;
        batch.draw(Assets.txt_backgroundMenu, 0, 0);
        batch.draw(etiket, 960 - etiket.getWidth() / 2, 370);
        // Draws the texture's top-left 100x100 region at (910, 490), centred on x = 960.
        batch.draw(skin.txt, 910, 490, 0, 0, 100, 100);
        batch.draw(skin.unlocked ? Assets.txt_maskUnlocked : Assets.txt_maskLocked, 0, 0);
        Assets.skinBack.draw(batch);
        Assets.skinNext.draw(batch);
        Assets.skinApply.draw(batch);
        Assets.goBack.draw(batch);
    }

    /**
     * Receives taps in layout coordinates from touchDown; within a screen, only the first button
     * hit acts.
     */
    void tikla(float x, float y) {
        if (ekran == MENU) {
            if (dokundu(Assets.playB, x, y)) {
                // Resets run state before switching to the run screen, so a new run never starts
                // from a finished one.
                controller.resetEverything();
                ekran = OYUN;
            } else if (dokundu(Assets.scoreB, x, y)) {
                if (playServices.isSignedIn()) playServices.showScore(); else playServices.signIn();
            } else if (dokundu(Assets.achievementB, x, y)) {
                if (playServices.isSignedIn()) playServices.showAchievement(); else playServices.signIn();
            } else if (dokundu(Assets.skinB, x, y)) {
                bakilanSkin = Control.player.mevcutSkin;
                ekran = SKINLER;
            } else if (dokundu(Assets.mute, x, y)) {
                muted = !muted;
                if (muted) {
                    // Muting stops both tracks, but unmuting restarts only muzik1.
                    Assets.muzik1.stop();
                    Assets.muzik2.stop();
                } else {
                    Assets.muzik1.play();
                }
            }
        } else if (ekran == SKINLER) {
            int n = Assets.skins.size();
            Skin skin = Assets.skins.get(bakilanSkin);
            if (dokundu(Assets.skinBack, x, y)) {
                // Adding n - 1 keeps the value non-negative before the modulo: with 7 skins, 0
                // goes to 6.
                bakilanSkin = (bakilanSkin + n - 1) % n;
            } else if (dokundu(Assets.skinNext, x, y)) {
                bakilanSkin = (bakilanSkin + 1) % n;
            } else if (dokundu(Assets.skinApply, x, y) && skin.unlocked) {
                Control.player.skiniDegistir(skin);
                fileRead.writeFile(Control.player.highscore, Control.player.mevcutSkin);
            } else if (dokundu(Assets.goBack, x, y)) {
                ekran = MENU;
            }
        } else if (ekran == OYUN && !controller.pauseSayac) {
            if (Control.gameEnd && Control.oneChance) {
                if (dokundu(Assets.yesB, x, y)) {
                    playServices.reklamVer();
                    Control.oneMoreChance();
                    // The countdown clears paused when it ends.
                    controller.pauseSayac = true;
                } else if (dokundu(Assets.noB, x, y)) {
                    // Closing the chance makes the next frame show the game-over panel instead of
                    // the prompt.
                    Control.oneChance = false;
                }
            } else if (paused) {
                if (dokundu(Assets.playB, x, y)) {
                    // On the game-over panel, play starts a new run; on a normal pause it resumes
                    // through the countdown.
                    if (Control.gameEnd) controller.resetEverything(); else controller.pauseSayac = true;
                } else if (dokundu(Assets.menuB, x, y)) {
                    ekran = MENU;
                }
            } else if (dokundu(Assets.pauseB, x, y)) {
                paused = true;
            }
        }
    }

    boolean dokundu(Sprite sprite, float x, float y) {
        // Both the point and the sprite bounds are in layout coordinates.
        return sprite.getBoundingRectangle().contains(x, y);
    }

    // Puts a pointer's touch in its slot in layout coordinates; pointers past the fifth are left out.
    MultiTouch dokunma(int screenX, int screenY, int pointer, boolean touched) {
        // Pointer indices at or beyond the slot count get no slot and return null.
        if (pointer >= touches.size())
            return null;
        MultiTouch touch = touches.get(pointer);
        touch.touchX = screenX * 1920f / Gdx.graphics.getWidth();
        // Scales to the layout and flips y, because screen y grows downward. For example, in a
        // 960x540 window, the screen point (480, 135) becomes (960, 810).
        touch.touchY = 1080 - screenY * 1080f / Gdx.graphics.getHeight();
        touch.touched = touched;
        return touch;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Only the first contact of a pointer counts as a tap; drags and lifts just update its
        // slot.
        MultiTouch touch = dokunma(screenX, screenY, pointer, true);
        if (touch != null)
            tikla(touch.touchX, touch.touchY);
        return true;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        dokunma(screenX, screenY, pointer, true);
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        dokunma(screenX, screenY, pointer, false);
        return true;
    }

    @Override
    public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
        // A cancelled touch releases its slot exactly like a lift.
        return touchUp(screenX, screenY, pointer, button);
    }

    @Override
    public boolean keyDown(int keycode) {
        // Keys, mouse movement and scrolling are not handled; returning false passes them on.
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
