/*
 * Computes a figure from two dimensions and a height, and builds a holder of two ints, both inside
 * the package-private method cal().
 */
package com.alrinor.bravanix.api.request;

public class Test {
    void cal(){

        // For a=4, b=3, height=10: getL is 2*3.14*3 + 4*(4-3) = 22.84, getS is 3.14*4*3 = 37.68,
        // so needPadding gives 37.68 + 22.84*10 = 266.08.
        new Entity(4,3,10).needPadding();

        Youqi youqi = new Youqi(5, 70);
        int s = youqi.s;
    }
    /**
     * An inner class that is not static, so it can only be created through a Test instance, as
     * cal() does.
     */
    class Youqi {

        int c;
        int s;

        public Youqi(int c, int s) {
            this.c = c;
            this.s = s;
        }



    }
    class Entity {

        private double a;
        private double b;
        private int height;

        public Entity(double a, double b, int height) {
            this.a = a;
            this.b = b;
            this.height = height;
        }

        public double getL() {
            return 2 * 3.14 * b + 4 * (a - b);
        }

        public double getS() {
            return 3.14 * a * b;
        }

        public double needPadding() {
            return getS() + getL() * height;
        }

    }
}
