// Stand-in for Bukkit's Entity; a plain one is the arrow that the stand-in server shoots.
package org.bukkit.entity;

public class Entity {
}
