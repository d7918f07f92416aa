// Stand-in for Forge's ModelData: extra data for a model; none here.
package net.minecraftforge.client.model.data;

public class ModelData {
    public static final ModelData EMPTY = new ModelData();
}
