// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol: a name; two symbols with one name are equal.
package gnu.mapping;

public class SimpleSymbol {
  private final String name;

  public SimpleSymbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SimpleSymbol && ((SimpleSymbol) other).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
