/*
 * A shield that starts 90 degrees round the orbit, turned to match.
 */
package com.lorveno.kunyo;

public class TuruncuKalkan extends Kalkan {

    TuruncuKalkan(float x_, float y_) {
        super(x_, y_, Assets.txt_turuncuKalkan, 90);
        setRotation(90);
        polygon.setRotation(90);
    }
}
