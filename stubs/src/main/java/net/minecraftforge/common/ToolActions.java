// Stand-in for Forge's ToolActions: the actions vanilla tools perform.
package net.minecraftforge.common;

public class ToolActions {
    public static final ToolAction AXE_STRIP = ToolAction.get("axe_strip");
}
