// Stand-in for Kawa 1.x's gnu.lists.LList: a linked Scheme list, Empty or a chain of Pairs.
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

public class LList {
  public static final LList Empty = new LList();

  public static Pair list1(Object x1) {
    return new Pair(x1, Empty);
  }

  public static Pair list2(Object x1, Object x2) {
    return new Pair(x1, list1(x2));
  }

  public static Pair list3(Object x1, Object x2, Object x3) {
    return new Pair(x1, list2(x2, x3));
  }

  public static LList makeList(Object[] vals, int offset) {
    LList list = Empty;
    for (int i = vals.length; --i >= offset; ) {
      list = new Pair(vals[i], list);
    }
    return list;
  }

  public Object[] toArray() {
    List<Object> items = new ArrayList<>();
    for (LList p = this; p instanceof Pair; p = (LList) ((Pair) p).cdr) {
      items.add(((Pair) p).car);
    }
    return items.toArray();
  }
}
