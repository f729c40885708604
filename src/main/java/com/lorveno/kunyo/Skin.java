/*
 * A texture with an id; each skin starts locked.
 */
package com.lorveno.kunyo;

import com.badlogic.gdx.graphics.Texture;

public class Skin {
    boolean unlocked = false;
    Texture txt;
    int id;

    Skin(Texture tex, int idd){
        txt = tex;
        id = idd;
    }
}
