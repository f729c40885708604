/*
 * A shield that starts 180 degrees round the orbit, turned to match.
 */
package com.lorveno.kunyo;

public class MaviKalkan extends Kalkan{

    MaviKalkan(float x_, float y_) {
        super(x_, y_, Assets.txt_maviKalkan, 180);
        setRotation(180);
        polygon.setRotation(180);
    }
}
