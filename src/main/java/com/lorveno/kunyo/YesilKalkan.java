/*
 * A shield that starts 270 degrees round the orbit, turned to match.
 */
package com.lorveno.kunyo;

public class YesilKalkan extends Kalkan{

    YesilKalkan(float x_, float y_) {
        super(x_, y_, Assets.txt_yesilKalkan, 270);
        setRotation(270);
        polygon.setRotation(270);
    }
}
