// Stand-in for Bukkit's Material: the collection ores, their compact blocks, and a few blocks that count for nothing.
package org.bukkit;

import java.util.Arrays;

public enum Material {
	COAL_ORE, IRON_ORE, GOLD_ORE, LAPIS_ORE, REDSTONE_ORE, DIAMOND_ORE, EMERALD_ORE, QUARTZ_ORE,
	COAL_BLOCK, IRON_BLOCK, GOLD_BLOCK, LAPIS_BLOCK, REDSTONE_BLOCK, DIAMOND_BLOCK, EMERALD_BLOCK, QUARTZ_BLOCK,
	STONE, DIRT, SNOW_BLOCK;

	public static Material getMaterial(String name) { return Arrays.stream(values()).filter(m -> m.name().equals(name)).findFirst().orElse(null); }
}
