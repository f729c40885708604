/*
 * A projectile with its own texture, the mturuncu trail and the explodeOrange burst, which may
 * finish. It is resized to 40 by 36.
 */
package com.lorveno.kunyo;

import com.badlogic.gdx.Gdx;

public class TuruncuMermi extends Mermi {

    TuruncuMermi(){
        super(Assets.txt_turuncuMermi);
        effect.load(Gdx.files.internal("mturuncu"), Gdx.files.internal(""));
        effectDead.load(Gdx.files.internal("explodeOrange"), Gdx.files.internal(""));
        effectDead.allowCompletion();
        effect.setPosition(x,y);
        spriteSize();
    }
}
