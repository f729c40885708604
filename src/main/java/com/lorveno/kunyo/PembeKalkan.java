/*
 * A shield that starts at the top of the orbit, unrotated.
 */
package com.lorveno.kunyo;

public class PembeKalkan extends Kalkan{

    PembeKalkan(float x_, float y_) {
        super(x_, y_, Assets.txt_pembeKalkan, 0);
    }
}
