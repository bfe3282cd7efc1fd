package sen.manaita_plus_legacy.common.proxy;

public class CommomProxy {
    // whether the Curios mod is loaded, set in common setup
    public static boolean curios;
}
