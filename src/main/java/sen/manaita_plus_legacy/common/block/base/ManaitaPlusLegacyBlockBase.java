/*
 * Empty class with no fields, methods or supertype of its own.
 */
package sen.manaita_plus_legacy.common.block.base;

public class ManaitaPlusLegacyBlockBase {
}
