/*
 * A projectile with its own texture, the myesil trail and the explodeGreen burst, which may
 * finish. It is resized to 40 by 36.
 */
package com.lorveno.kunyo;

import com.badlogic.gdx.Gdx;

public class YesilMermi extends Mermi {

    YesilMermi(){
        super(Assets.txt_yesilMermi);
        effect.load(Gdx.files.internal("myesil"), Gdx.files.internal(""));
        effectDead.load(Gdx.files.internal("explodeGreen"), Gdx.files.internal(""));
        effectDead.allowCompletion();
        effect.setPosition(x,y);
        spriteSize();
    }
}
