/*
 * Pairs a key with a display label; toString returns only the label.
 */
package app.core;

public final class LabeledItem extends ListItemBase {
  public final String key;
  public final String label;

  public LabeledItem(String key, String label) {
    this.key = key;
    this.label = label;
  }

  @Override
  public String toString() {
    return label;
  }
}
