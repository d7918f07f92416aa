// Stand-in for Minecraft's BucketItem (1.20.1): a bucket, empty or holding a fluid (pouring is not part of the stand-in).
package net.minecraft.world.item;

public class BucketItem extends Item {
    public BucketItem(Properties properties) {
        super(properties);
    }
}
