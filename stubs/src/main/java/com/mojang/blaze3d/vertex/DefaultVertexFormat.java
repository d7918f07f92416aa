// Stand-in for Blaze3D's DefaultVertexFormat: the standard vertex layouts.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    /** POSITION_TEX */
    public static final VertexFormat f_85817_ = new VertexFormat();
}
