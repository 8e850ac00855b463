// Stand-in for ARCore's Pose (ARCore is not available on this host): a translation in metres and a
// rotation quaternion (x, y, z, w) in the session's world space.
package com.google.ar.core;

/**
 * Only accessors and toMatrix; ARCore's Pose also composes, inverts and transforms points.
 */
public class Pose {

    private final float[] t;
    private final float[] q;

    public Pose(float[] translation, float[] rotation) {
        t = translation.clone();
        q = rotation.clone();
    }

    public float tx() { return t[0]; }

    public float ty() { return t[1]; }

    public float tz() { return t[2]; }

    public float qx() { return q[0]; }

    public float qy() { return q[1]; }

    public float qz() { return q[2]; }

    public float qw() { return q[3]; }

    /** Writes the 4x4 column-major model matrix (rotation, then translation) at offset. */
    public void toMatrix(float[] dest, int offset) {
        float x = q[0], y = q[1], z = q[2], w = q[3];
        float[] m = {
                1 - 2 * (y * y + z * z), 2 * (x * y + z * w), 2 * (x * z - y * w), 0,
                2 * (x * y - z * w), 1 - 2 * (x * x + z * z), 2 * (y * z + x * w), 0,
                2 * (x * z + y * w), 2 * (y * z - x * w), 1 - 2 * (x * x + y * y), 0,
                t[0], t[1], t[2], 1
        };
        System.arraycopy(m, 0, dest, offset, 16);
    }
}
