/*
 * Runs the stub server once before all tests, smelting cobblestone and then stone ten times with
 * stdout captured, and checks the recipes, smelt amounts, held stacks and drops that its printed
 * lines report.
 */
package dev.ralbenia.furnacesmultiply;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.inventory.FurnaceRecipe;
import org.junit.*;

public class FurnacesMultiplyTest {
    static String[] lines;

    @BeforeClass
    public static void start() throws Exception {
        var out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        // Passes COBBLESTONE and then ten STONE, so lines[0] reports the cobblestone smelt and
        // lines[1] to lines[10] each stone smelt in turn.
        Bukkit.main(("COBBLESTONE" + " STONE".repeat(10)).split(" "));
        lines = out.toString().split("\n");
    }

    @Test
    public void enable() {
        var recipes = new ArrayList<String>();
        Bukkit.recipeIterator().forEachRemaining(r -> recipes.add(((FurnaceRecipe) r).input() + ">" + ((FurnaceRecipe) r).getResult().getType()));
        assertEquals(List.of("COBBLESTONE>STONE", "STONE>STONE"), recipes);
    }

    @Test
    public void smelt() {
        // The amounts double with each smelt and stay at 64 for the last two.
        int[] sizes = {1, 2, 4, 8, 16, 32, 64, 64};
        for (int i = 0; i < 8; i++) assertTrue(lines[i].contains(": " + sizes[i] + " smelted"));
    }

    @Test
    public void extract() {
        assertTrue(lines[8].endsWith("64 smelted, 13 stacks held, 0 dropped"));
        assertTrue(lines[10].endsWith("36 stacks held, 1 dropped"));
        assertEquals(2048, FurnacesMultiply.amount);
    }
}
