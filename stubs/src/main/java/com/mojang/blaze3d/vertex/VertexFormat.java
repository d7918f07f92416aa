// Stand-in for Blaze3D's VertexFormat: a vertex layout, and how vertices make shapes.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode { QUADS, TRIANGLES, LINES }
}
