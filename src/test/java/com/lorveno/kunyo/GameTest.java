/*
 * Exercises the real Game through create, render and its own touch handlers on the headless
 * backend. It covers screen flow, play-services calls, music, bullet motion, shield scoring, touch
 * rotation, pause and countdown, camera shake, the extra chance, saving and reloading of highscore
 * and skin, threshold achievements, skin browsing and sprite-sheet slicing. State is held in
 * statics of Game, Control and Assets, which carry over between tests, so baslat rebuilds the game
 * each time and temizle removes the save folder. Helpers advance frames (kare), tap sprite centres
 * (dokun) and place bullets by hand (mermiKoy).
 */
package com.lorveno.kunyo;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Base64Coder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.nio.IntBuffer;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

/**
 * Runs the real Game on the headless backend, with GL20 mocked and a 1920x1080 screen at 60 frames
 * a second; taps go through Game's own input processor.
 */
public class GameTest {

    static {
        // Runs once for the class to set up Gdx; a negative updatesPerSecond stops the backend
        // from rendering on its own, so frames happen only through kare.
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
    }

    PlayServices ps;
    Game game;

    @Before
    public void baslat() {
        // An IntBuffer argument gets 1 in its first slot, int results are 1 and string results are
        // empty, so texture and shader setup sees success values instead of zeros or nulls.
        Gdx.gl = Gdx.gl20 = mock(GL20.class, inv -> {
            for (java.lang.Object arg : inv.getArguments())
                if (arg instanceof IntBuffer) ((IntBuffer) arg).put(0, 1);
            Class<?> tip = inv.getMethod().getReturnType();
            return tip == int.class ? 1 : tip == String.class ? "" : RETURNS_DEFAULTS.answer(inv);
        });
        // The screen size equals the layout size, so touch mapping only flips y; each frame lasts
        // 1/60 s.
        Gdx.graphics = mock(Graphics.class);
        when(Gdx.graphics.getWidth()).thenReturn(1920);
        when(Gdx.graphics.getHeight()).thenReturn(1080);
        when(Gdx.graphics.getDeltaTime()).thenReturn(1 / 60f);
        // The static skin list is cleared because create fills it again; without this, the count
        // of 7 would grow with each test.
        Assets.skins.clear();
        Game.muted = false;
        ps = mock(PlayServices.class);
        game = new Game(ps);
        game.create();
    }

    @After
    public void temizle() {
        // Deleting the save makes each test start from a first launch.
        Gdx.files.local("data").deleteDirectory();
    }

    void kare(int n) {
        for (int i = 0; i < n; i++)
            game.render();
    }

    void menu() {
        // 121 frames, because the 2-second splash ends after about 120 frames at 1/60 s.
        kare(121);
    }

    void dokun(Sprite sprite) {
        Rectangle r = sprite.getBoundingRectangle();
        // Converts the sprite's centre to screen coordinates by flipping y, since the screen and
        // the layout have the same size.
        int x = (int) (r.x + r.width / 2), y = 1080 - (int) (r.y + r.height / 2);
        game.touchDown(x, y, 0, 0);
        // Lifting the finger frees slot 0; a finger left down would keep turning the shields in
        // later frames.
        game.touchUp(x, y, 0, 0);
    }

    Mermi mermiKoy(Mermi m, float x, float y) {
        // Revives a bullet by hand at a chosen spot, bypassing normal spawning.
        m.isDead = false;
        m.x = x;
        m.y = y;
        return m;
    }

    // A pink bullet dropped from above onto the pink shield, which starts at the top.
    void vur() {
        // The bullet starts above the centre and gets at most 20 frames to hit the shield.
        Mermi pembe = mermiKoy(game.controller.pm, 940, 682);
        for (int i = 0; i < 20 && !pembe.isDead; i++)
            kare(1);
        assertTrue(pembe.isDead);
    }

    void oyunuBitir() {
        // Placed near the centre, where the run ends within one frame.
        mermiKoy(game.controller.pm, 945, 525);
        kare(1);
        assertTrue(Control.gameEnd);
    }

    // Ends the run, turns the ad down and shows the game over panel once.
    void oyunSonu() {
        oyunuBitir();
        dokun(Assets.noB);
        // One frame renders the game-over panel, which runs Game.oyunSonu.
        kare(1);
    }

    @Test
    public void baslangicHerSeyiYuklerVeKayitYazar() throws Exception {
        // Every public static field of Assets must be set after create.
        for (Field f : Assets.class.getFields())
            assertNotNull(f.getName(), f.get(null));
        assertEquals(7, Assets.skins.size());
        assertTrue(game.fileRead.ilkacis);
        // A first launch writes a save whose decoded text is 0-0-0.
        assertEquals("0-0-0", Base64Coder.decodeString(Gdx.files.local("data/data.lorveno").readString()));
        // Round trip: a fresh FileRead reads back what writeFile stored and no longer counts as a
        // first launch.
        game.fileRead.writeFile(42, 0);
        FileRead okuyan = new FileRead();
        okuyan.readFile(game.controller);
        assertEquals(42, Control.player.highscore);
        assertFalse(okuyan.ilkacis);

        // 60 frames leave the splash on screen; 121 in total reach the menu.
        kare(60);
        assertEquals(Game.LOGO, game.ekran);
        kare(61);
        assertEquals(Game.MENU, game.ekran);
        dokun(Assets.playB);
        for (Mermi m : new Mermi[]{game.controller.mm, game.controller.pm, game.controller.ym, game.controller.tm})
            assertTrue(m.effect.getEmitters().size > 0 && m.effectDead.isComplete());
    }

    @Test
    public void skorVeBasarimDugmeleriGiriseYaDaTabloyaGider() {
        menu();
        dokun(Assets.scoreB);
        dokun(Assets.achievementB);
        // While signed out, each of the two taps asks to sign in.
        verify(ps, times(2)).signIn();
        verify(ps, never()).showScore();
        verify(ps, never()).showAchievement();

        when(ps.isSignedIn()).thenReturn(true);
        dokun(Assets.scoreB);
        dokun(Assets.achievementB);
        verify(ps).showScore();
        verify(ps).showAchievement();
        verify(ps, times(2)).signIn();
    }

    @Test
    public void sesDugmesiMuzigiDurdururVeBaslatir() {
        menu();
        // Music is replaced after create, so only the taps below are counted.
        Assets.muzik1 = mock(Music.class);
        Assets.muzik2 = mock(Music.class);
        dokun(Assets.mute);
        assertTrue(Game.muted);
        verify(Assets.muzik1).stop();
        verify(Assets.muzik2).stop();
        dokun(Assets.mute);
        assertFalse(Game.muted);
        verify(Assets.muzik1).play();
    }

    @Test
    public void oyunMermileriMerkezeYollar() {
        menu();
        dokun(Assets.playB);
        assertEquals(Game.OYUN, game.ekran);
        // 110 frames give spawning time to put at least one bullet on screen.
        kare(110);
        Mermi canli = null;
        for (Object o : Game.objects)
            if (o instanceof Mermi && !((Mermi) o).isDead)
                canli = (Mermi) o;
        assertNotNull(canli);
        // Distance from the bullet's point offset by (20, 18) to the centre; five frames must
        // bring it more than 30 units closer.
        double once = Math.hypot(canli.x + 20 - 960, canli.y + 18 - 540);
        kare(5);
        assertTrue(Math.hypot(canli.x + 20 - 960, canli.y + 18 - 540) < once - 30);
    }

    @Test
    public void ayniRenkKalkanPuanVerirVeMermiTekrarKullanilir() {
        menu();
        dokun(Assets.playB);
        Assets.patlamaSesi = mock(Sound.class);
        Control c = game.controller;
        // The other three are kept alive and still, far away, so olustur can only revive the pink one.
        for (Mermi m : new Mermi[]{c.mm, c.ym, c.tm})
            mermiKoy(m, -500, -500).speed = 0;
        vur();
        assertEquals(1, Control.player.score);
        assertFalse(Control.gameEnd);
        verify(Assets.patlamaSesi).play();
        // After 150 frames the pink bullet, the only dead one, has been revived.
        kare(150);
        assertFalse(c.pm.isDead);
        // With all four alive at spawn time, no bullet is revived and the run goes on.
        mermiKoy(c.pm, -500, -500).speed = 0;
        kare(150);
        assertFalse(Control.gameEnd);
    }

    @Test
    public void baskaRenkKalkandanGecenMermiOyunuBitirir() {
        menu();
        dokun(Assets.playB);
        // From below, through the blue shield.
        mermiKoy(game.controller.pm, 940, 300);
        kare(30);
        assertTrue(Control.gameEnd);
        // Ending a run pauses the game and submits the score, which is 0 here.
        assertTrue(Game.paused);
        assertEquals(0, Control.player.score);
        verify(ps).submitScore(0);
    }

    @Test
    public void dokunmaKalkanlariCevirir() {
        menu();
        dokun(Assets.playB);
        Kalkan pembe = null;
        for (Object o : Game.objects)
            if (o instanceof PembeKalkan)
                pembe = (Kalkan) o;
        float aci = pembe.getRotation();
        // With no touch down, one frame leaves the shield's rotation unchanged.
        kare(1);
        assertEquals(aci, pembe.getRotation(), 0);

        // x = 300 is on the left half of the 1920-wide screen.
        game.touchDown(300, 500, 0, 0);
        kare(1);
        float adim = pembe.getRotation() - aci;
        assertTrue(adim > 4);
        // The collision polygon turns together with the sprite.
        assertEquals(pembe.getRotation(), pembe.polygon.getRotation(), 0.001);

        // A second finger on the same half adds nothing; one on the other half undoes the turn.
        aci = pembe.getRotation();
        game.touchDown(400, 500, 1, 0);
        kare(1);
        assertEquals(adim, pembe.getRotation() - aci, 0.01);
        aci = pembe.getRotation();
        game.touchDown(1500, 500, 1, 0);
        kare(1);
        assertEquals(aci, pembe.getRotation(), 0.01);

        // Lifting the first finger leaves only the right-half finger, so the turn reverses.
        game.touchUp(300, 500, 0, 0);
        aci = pembe.getRotation();
        kare(1);
        assertEquals(-adim, pembe.getRotation() - aci, 0.01);
    }

    String konumlar() {
        StringBuilder s = new StringBuilder();
        for (Object o : Game.objects)
            s.append(o.x).append(',').append(o.y).append(',').append(o.getRotation()).append(';');
        return s.toString();
    }

    @Test
    public void duraklatmaHerSeyiTutarVeGeriSayimlaDevamEder() {
        menu();
        dokun(Assets.playB);
        // 105 frames put bullets in motion before pausing, so a freeze can be seen.
        kare(105);
        dokun(Assets.pauseB);
        assertTrue(Game.paused);
        String once = konumlar();
        kare(60);
        assertEquals(once, konumlar());

        dokun(Assets.playB);
        // For 179 frames of the countdown everything stays still; the 180th frame unpauses and
        // resets the counter.
        kare(179);
        assertEquals(once, konumlar());
        kare(1);
        assertFalse(Game.paused);
        assertFalse(game.controller.pauseSayac);
        assertEquals(180, game.controller.pauseSayaci);
        kare(1);
        // The frame after that moves objects again.
        assertNotEquals(once, konumlar());

        dokun(Assets.pauseB);
        dokun(Assets.menuB);
        assertEquals(Game.MENU, game.ekran);
    }

    // A hit shakes the camera, which is back at rest once the shake is over.
    void sarsintiBiter() {
        vur();
        kare(20);
        // Checks exact equality: the camera must return precisely to its rest point, not just near
        // it.
        assertEquals(960, Game.camera.position.x, 0);
        assertEquals(540, Game.camera.position.y, 0);
    }

    @Test
    public void sarsintiKesilseDeKameraYerineDoner() {
        menu();
        dokun(Assets.playB);
        sarsintiBiter();

        // The run ends in the middle of a shake; the next run's shake must still come back.
        vur();
        // After 6 frames the shake is still running when the run is ended.
        kare(6);
        oyunSonu();
        dokun(Assets.playB);
        sarsintiBiter();
    }

    @Test
    public void birSansDahaReklamlaDevamEderSonrakiBitisOyunSonu() {
        menu();
        dokun(Assets.playB);
        oyunuBitir();
        assertTrue(Control.oneChance);
        dokun(Assets.yesB);
        verify(ps).reklamVer();
        assertFalse(Control.gameEnd);
        // The extra chance leaves the pink bullet dead and starts the countdown, which ends after
        // 180 frames.
        assertTrue(game.controller.pm.isDead);
        kare(180);
        assertFalse(Game.paused);

        oyunuBitir();
        // The second end offers no chance, and one frame is enough to show the panel and save.
        assertFalse(Control.oneChance);
        kare(1);
        assertFalse(game.controller.postAc);

        dokun(Assets.playB);
        assertFalse(Game.paused);
        oyunSonu();
        assertFalse(game.controller.postAc);
        // The ad was shown only once, for the first end.
        verify(ps, times(1)).reklamVer();
    }

    @Test
    public void oyunSonuYuksekSkoruBirKezKaydeder() {
        menu();
        dokun(Assets.playB);
        Control.player.score = 8;
        oyunSonu();
        assertEquals(8, Control.player.highscore);
        Control.player.score = 9;
        // A later frame of the same ended run does not save the higher score again.
        kare(1);
        assertEquals(8, Control.player.highscore);

        dokun(Assets.playB);
        Control.player.score = 3;
        oyunSonu();
        assertEquals(8, Control.player.highscore);
        Control.player.highscore = 0;
        // Zeroing the highscore in memory and reloading proves that 8 came from the save file.
        new FileRead().readFile(game.controller);
        assertEquals(8, Control.player.highscore);
    }

    @Test
    public void esikBasarimiHerOyundaBirKezGonderirVeSkinAcar() {
        menu();
        dokun(Assets.playB);
        // A score of 26 crosses the first two thresholds only.
        Control.player.score = 26;
        kare(3);
        verify(ps).unlockAchievement("ac1");
        verify(ps).unlockAchievement("ac2");
        verify(ps, never()).unlockAchievement("ac3");
        oyunSonu();

        for (Skin s : Assets.skins)
            s.unlocked = s.id == 0;
        new FileRead().readFile(game.controller);
        assertTrue(Assets.skins.get(1).unlocked);
        assertTrue(Assets.skins.get(2).unlocked);
        assertFalse(Assets.skins.get(3).unlocked);

        dokun(Assets.playB);
        Control.player.score = 26;
        kare(1);
        // A new run sends ac1 again.
        verify(ps, times(2)).unlockAchievement("ac1");
    }

    @Test
    public void skinEkraniKullanilandaAcilirVeIkiYondeDolasir() {
        menu();
        // The skin screen opens on the applied skin, 6; next wraps to 0, and back twice gives 5.
        Control.player.skiniDegistir(Assets.skins.get(6));
        dokun(Assets.skinB);
        assertEquals(Game.SKINLER, game.ekran);
        assertEquals(6, game.bakilanSkin);
        dokun(Assets.skinNext);
        assertEquals(0, game.bakilanSkin);
        dokun(Assets.skinBack);
        dokun(Assets.skinBack);
        assertEquals(5, game.bakilanSkin);
        kare(1);
        dokun(Assets.goBack);
        assertEquals(Game.MENU, game.ekran);
    }

    @Test
    public void yalnizAcikSkinUygulanirVeKaydedilir() {
        menu();
        // Unlocks skin 3, then steps three times from skin 0 to reach it.
        Assets.skins.get(3).unlocked = true;
        dokun(Assets.skinB);
        for (int i = 0; i < 3; i++)
            dokun(Assets.skinNext);
        dokun(Assets.skinApply);
        assertEquals(3, Control.player.mevcutSkin);
        assertSame(Assets.skins.get(3).txt, Control.player.txter.getTexture());

        dokun(Assets.skinNext);
        // Skin 4 is still locked, so apply changes nothing.
        dokun(Assets.skinApply);
        assertEquals(3, Control.player.mevcutSkin);

        Control.player.skiniDegistir(Assets.skins.get(0));
        // Reloading restores skin 3, which shows that applying it also saved it.
        new FileRead().readFile(game.controller);
        assertEquals(3, Control.player.mevcutSkin);
    }

    @Test
    public void spriteSheeterSatirSatirKeser() {
        Texture sayfa = new Texture(new Pixmap(300, 200, Pixmap.Format.RGBA8888));
        Animation animasyon = Assets.SpriteSheeter(sayfa, 3, 2, 0.1f);
        // A 300x200 sheet cut into 3 columns and 2 rows gives six 100x100 frames.
        assertEquals(6, animasyon.getKeyFrames().length);
        // At 0.45 s with 0.1 s per frame, frame 4 is shown; cutting row by row puts it at row 1,
        // column 1, so the region starts at (100, 100).
        TextureRegion kare = (TextureRegion) animasyon.getKeyFrame(0.45f);
        assertEquals(100, kare.getRegionX());
        assertEquals(100, kare.getRegionY());
    }
}
