/*
 * Keeps code shortcuts on App Inventor's runtime: each shortcut is a five-item list in g$Tutte,
 * and the grid shows six of the current folder's shortcuts at a time. $define registers the
 * components, globals and procedures in the form environment, and dispatchEvent finds a handler
 * there by its "component$event" name. Handlers share state only through that environment, the
 * public component fields and the frame objects made for each call. Adding, deleting and choosing
 * a folder each end by calling MostraPagina with page 1 to redraw the grid, and a grid click
 * passes the shortcut's code to Inserisci, which writes it into TextBox2.
 */
package io.zaldatec.futuredevtechita.ShortKode;

import colorutil.ColorUtil;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TextBox;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.MultiplyOp;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The app's only screen: a grid of six buttons showing the current folder's shortcuts page by page,
 * a name box and an editor; a shortcut's button inserts its code into the editor. Globals and
 * components live in the form environment under the literals below; the closures go through the
 * module body Screen1$frame.
 */
public class Screen1 extends Form {
  /**
   * The form's own name, under which $define registers the screen itself.
   */
  static final SimpleSymbol Lit0 = new SimpleSymbol("Screen1");
  /**
   * YAIL type names. The argument-type lists below are built from them, and callYailPrimitive
   * coerces each argument to the matching type.
   */
  static final SimpleSymbol Lit1 = new SimpleSymbol("any");
  static final SimpleSymbol Lit2 = new SimpleSymbol("list");
  static final SimpleSymbol Lit60 = new SimpleSymbol("text");
  static final SimpleSymbol Lit62 = new SimpleSymbol("boolean");
  static final SimpleSymbol Lit129 = new SimpleSymbol("number");
  // globals and procedures
  static final SimpleSymbol Lit3 = new SimpleSymbol("g$Tutte");
  /**
   * The six grid buttons in position order, filled by Initialize.
   */
  static final SimpleSymbol Lit4 = new SimpleSymbol("g$Bottoni");
  /**
   * The folder names for the picker. The first entry is the command that creates a folder, not a
   * folder.
   */
  static final SimpleSymbol Lit5 = new SimpleSymbol("g$Cartelle");
  static final SimpleSymbol Lit6 = new SimpleSymbol("g$Colori");
  /**
   * The code of the shortcut last clicked, which Inserisci writes into TextBox2.
   */
  static final SimpleSymbol Lit7 = new SimpleSymbol("g$Codice");
  /**
   * The text that Inserisci builds up one position at a time before it replaces TextBox2's text.
   */
  static final SimpleSymbol Lit8 = new SimpleSymbol("g$Testo");
  static final SimpleSymbol Lit9 = new SimpleSymbol("p$MostraPagina");
  static final SimpleSymbol Lit10 = new SimpleSymbol("p$Inserisci");
  /**
   * Only the current folder's shortcuts, rebuilt on each redraw. Grid positions index this list,
   * not g$Tutte.
   */
  static final SimpleSymbol Lit13 = new SimpleSymbol("g$Scorciatoie");
  /**
   * The current page, starting at 1; g$Pagine is the page count and is never below 1.
   */
  static final SimpleSymbol Lit15 = new SimpleSymbol("g$Pagina");
  static final SimpleSymbol Lit43 = new SimpleSymbol("g$Pagine");
  /**
   * The prefix put in front of every key, so the name "Mio Link" gets the key "#miolink".
   */
  static final SimpleSymbol Lit93 = new SimpleSymbol("g$Prefisso");
  /**
   * The current folder, "Generale" at start; only shortcuts whose folder item equals it are
   * gathered.
   */
  static final SimpleSymbol Lit161 = new SimpleSymbol("g$Cartella");
  // components and their type
  static final SimpleSymbol Lit21 = new SimpleSymbol("ButtonAggiungi");
  static final SimpleSymbol Lit22 = new SimpleSymbol("ButtonElimina");
  static final SimpleSymbol Lit23 = new SimpleSymbol("ListPicker1");
  static final SimpleSymbol Lit24 = new SimpleSymbol("Button1");
  static final SimpleSymbol Lit25 = new SimpleSymbol("Button2");
  static final SimpleSymbol Lit26 = new SimpleSymbol("Button3");
  static final SimpleSymbol Lit27 = new SimpleSymbol("Button4");
  static final SimpleSymbol Lit28 = new SimpleSymbol("Button5");
  static final SimpleSymbol Lit29 = new SimpleSymbol("Button6");
  static final SimpleSymbol Lit30 = new SimpleSymbol("ButtonIndietro");
  static final SimpleSymbol Lit31 = new SimpleSymbol("ButtonAvanti");
  static final SimpleSymbol Lit32 = new SimpleSymbol("Notifier1");
  static final SimpleSymbol Lit51 = new SimpleSymbol("TextBox1");
  static final SimpleSymbol Lit72 = new SimpleSymbol("TextBox2");
  static final SimpleSymbol Lit118 = new SimpleSymbol("ColorUtil1");
  static final SimpleSymbol Lit175 = new SimpleSymbol("Button");
  // event handlers, in the order of their selectors in Screen1$frame
  static final SimpleSymbol[] Lit33 = {new SimpleSymbol("Screen1$Initialize"),
      new SimpleSymbol("ButtonAggiungi$Click"), new SimpleSymbol("ButtonElimina$Click"),
      new SimpleSymbol("ListPicker1$AfterPicking"), new SimpleSymbol("ButtonAvanti$Click"),
      new SimpleSymbol("ButtonIndietro$Click"), new SimpleSymbol("Button1$Click"),
      new SimpleSymbol("Button2$Click"), new SimpleSymbol("Button3$Click"), new SimpleSymbol("Button4$Click"),
      new SimpleSymbol("Button5$Click"), new SimpleSymbol("Button6$Click")};
  /**
   * AfterTextInput takes the typed text as its one argument, so it is kept apart from Lit33 and
   * gets the one-argument selector 33.
   */
  static final SimpleSymbol Lit34 = new SimpleSymbol("Notifier1$AfterTextInput");
  // properties and methods
  static final SimpleSymbol Lit47 = new SimpleSymbol("Elements");
  static final SimpleSymbol Lit48 = new SimpleSymbol("Selection");
  static final SimpleSymbol Lit49 = new SimpleSymbol("ShowTextDialog");
  static final SimpleSymbol Lit50 = new SimpleSymbol("ShowAlert");
  static final SimpleSymbol Lit52 = new SimpleSymbol("Text");
  static final SimpleSymbol Lit117 = new SimpleSymbol("TextColor");
  static final SimpleSymbol Lit119 = new SimpleSymbol("IsLight");
  static final SimpleSymbol Lit130 = new SimpleSymbol("BackgroundColor");
  static final SimpleSymbol Lit138 = new SimpleSymbol("Visible");
  static final SimpleSymbol Lit1049 = new SimpleSymbol("Hint");
  static final SimpleSymbol Lit1050 = new SimpleSymbol("HideKeyboard");
  static final SimpleSymbol Lit1051 = new SimpleSymbol("RequestFocus");
  // names for error messages
  static final SimpleSymbol Lit172 = new SimpleSymbol("Page");
  static final SimpleSymbol Lit173 = new SimpleSymbol("number");
  static final SimpleSymbol Lit179 = new SimpleSymbol("Shortcut");
  static final SimpleSymbol Lit188 = new SimpleSymbol("Num");
  static final SimpleSymbol Lit199 = new SimpleSymbol("CurBtn");
  static final SimpleSymbol Lit416 = new SimpleSymbol("proc");
  static final SimpleSymbol Lit806 = new SimpleSymbol("item");
  static final SimpleSymbol Lit812 = new SimpleSymbol("listshorts");
  static final SimpleSymbol Lit958 = new SimpleSymbol("ppos");
  static final SimpleSymbol Lit1308 = new SimpleSymbol("response");
  // numbers: the palette of g$Colori is two light colours and two dark ones
  static final IntNum Lit16 = IntNum.make(1);
  static final IntNum Lit58 = IntNum.make(2);
  static final IntNum Lit11 = IntNum.make(3);
  static final IntNum Lit99 = IntNum.make(4);
  static final IntNum Lit107 = IntNum.make(5);
  static final IntNum Lit18 = IntNum.make(6);
  static final IntNum Lit163 = IntNum.make(0);
  static final IntNum Lit127 = IntNum.make(-16777216);
  static final IntNum Lit207 = IntNum.make(-1);
  static final IntNum Lit14 = IntNum.make(-3355444);
  static final IntNum Lit17 = IntNum.make(-256);
  static final IntNum Lit19 = IntNum.make(-16776961);
  static final IntNum Lit20 = IntNum.make(-12303292);
  // argument types
  static final Pair Lit174 = LList.list2(Lit2, Lit129), Lit180 = Lit174, Lit198 = Lit174, Lit200 = Lit174,
      Lit201 = Lit174, Lit202 = Lit174, Lit203 = Lit174, Lit204 = Lit174, Lit205 = Lit174, Lit231 = Lit174,
      Lit234 = Lit174, Lit248 = Lit174, Lit249 = Lit174, Lit250 = Lit174, Lit251 = Lit174, Lit252 = Lit174,
      Lit253 = Lit174, Lit254 = Lit174, Lit807 = Lit174, Lit814 = Lit174, Lit1054 = Lit174;
  /**
   * (any, any) is used for "=" comparisons and for two-item list making; all the aliases share
   * this one list.
   */
  static final Pair Lit181 = LList.list2(Lit1, Lit1), Lit218 = Lit181, Lit219 = Lit181, Lit235 = Lit181,
      Lit266 = Lit181, Lit267 = Lit181, Lit811 = Lit181, Lit1058 = Lit181, Lit1310 = Lit181;
  static final Pair Lit182 = LList.list2(Lit2, Lit1), Lit236 = Lit182;
  static final Pair Lit189 = LList.list1(Lit2), Lit239 = Lit189;
  /**
   * (number, number) types every arithmetic call and every comparison in this class.
   */
  static final Pair Lit190 = LList.list2(Lit129, Lit129), Lit191 = Lit190, Lit192 = Lit190, Lit193 = Lit190,
      Lit194 = Lit190, Lit195 = Lit190, Lit196 = Lit190, Lit197 = Lit190, Lit240 = Lit190, Lit241 = Lit190,
      Lit242 = Lit190, Lit243 = Lit190, Lit244 = Lit190, Lit245 = Lit190, Lit246 = Lit190, Lit247 = Lit190,
      Lit960 = Lit190, Lit963 = Lit190, Lit964 = Lit190;
  static final Pair Lit206 = LList.list1(Lit129), Lit255 = Lit206;
  static final Pair Lit808 = LList.list3(Lit60, Lit60, Lit60), Lit1055 = Lit808;
  static final Pair Lit809 = LList.list1(Lit60), Lit962 = Lit809, Lit1056 = Lit809, Lit1311 = Lit809;
  static final Pair Lit810 = LList.list2(Lit60, Lit60), Lit959 = Lit810, Lit961 = Lit810, Lit1057 = Lit810;
  static final Pair Lit813 = LList.list2(Lit1, Lit2);
  static final Pair Lit12 = LList.list3(Lit60, Lit129, Lit129);
  static final Pair Lit35 = LList.list3(Lit60, Lit60, Lit62);
  /**
   * Six, five and four "any" types, matching the button list, a shortcut and the palette.
   */
  static final LList Lit36 = LList.makeList(new Object[] {Lit1, Lit1, Lit1, Lit1, Lit1, Lit1}, 0);
  static final LList Lit37 = LList.makeList(new Object[] {Lit1, Lit1, Lit1, Lit1, Lit1}, 0);
  static final LList Lit38 = LList.makeList(new Object[] {Lit1, Lit1, Lit1, Lit1}, 0);

  /**
   * The same objects that $define registers under the components' names, so code can reach them
   * either by field or through the environment.
   */
  public TextBox TextBox1;
  public TextBox TextBox2;
  public Button ButtonAggiungi;
  public Button ButtonElimina;
  public ListPicker ListPicker1;
  public Button Button1;
  public Button Button2;
  public Button Button3;
  public Button Button4;
  public Button Button5;
  public Button Button6;
  public Button ButtonIndietro;
  public Button ButtonAvanti;
  public Notifier Notifier1;
  public ColorUtil ColorUtil1;

  /**
   * One module body serves every ModuleMethod here. Field initializers run before the constructor
   * body, so these closures exist by the time $main is set.
   */
  final Screen1$frame frame = new Screen1$frame();
  /**
   * The ModuleMethods in fields are the closures for MostraPagina (28, 29, 24, 25), for Initialize
   * (30, 31, 26, 27) and for Inserisci's walk (34). 4097 is Kawa's arity code for exactly one
   * argument and 0 means none, matching match1 and match0.
   */
  final ModuleMethod lambda$Fn15 = new ModuleMethod(frame, 28, null, 4097);
  final ModuleMethod proc$Fn16 = new ModuleMethod(frame, 29, Lit416, 4097);
  final ModuleMethod lambda$Fn18 = new ModuleMethod(frame, 24, null, 0);
  final ModuleMethod lambda$Fn19 = new ModuleMethod(frame, 25, null, 0);
  final ModuleMethod lambda$Fn22 = new ModuleMethod(frame, 30, null, 4097);
  final ModuleMethod proc$Fn23 = new ModuleMethod(frame, 31, Lit416, 4097);
  final ModuleMethod lambda$Fn25 = new ModuleMethod(frame, 26, null, 0);
  final ModuleMethod lambda$Fn26 = new ModuleMethod(frame, 27, null, 0);
  final ModuleMethod lambda$Fn191 = new ModuleMethod(frame, 34, null, 4097);

  public Screen1() {
    // Without this link every instance selector in the frame would dereference null.
    frame.$main = this;
  }

  static Object emptyList() {
    // make-yail-list with no items and no types gives an empty YAIL list.
    return runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list");
  }

  static Object global(SimpleSymbol name) {
    // A name that is not defined yields the runtime's null value instead of throwing.
    return runtime.lookupGlobalVarInCurrentFormEnvironment(name, runtime.$Stthe$Mnnull$Mnvalue$St);
  }

  /** Creates the components in their order, the globals, the procedures and the event handlers. */
  @Override
  public void $define() {
    // The screen is registered under its own name so that lookups of "Screen1" find the form. The
    // components come next, each given its start text or hint.
    runtime.addToCurrentFormEnvironment(Lit0, this);
    runtime.addToCurrentFormEnvironment(Lit51, this.TextBox1 = new TextBox(this));
    runtime.setAndCoerceProperty$Ex(Lit51, Lit1049, "Nome", Lit60);
    runtime.addToCurrentFormEnvironment(Lit72, this.TextBox2 = new TextBox(this));
    runtime.setAndCoerceProperty$Ex(Lit72, Lit52, "<!cursore>", Lit60);
    runtime.addToCurrentFormEnvironment(Lit21, this.ButtonAggiungi = new Button(this));
    runtime.setAndCoerceProperty$Ex(Lit21, Lit52, "Aggiungi", Lit60);
    runtime.addToCurrentFormEnvironment(Lit22, this.ButtonElimina = new Button(this));
    runtime.setAndCoerceProperty$Ex(Lit22, Lit52, "Elimina", Lit60);
    runtime.addToCurrentFormEnvironment(Lit23, this.ListPicker1 = new ListPicker(this));
    runtime.setAndCoerceProperty$Ex(Lit23, Lit52, "Cartelle", Lit60);
    runtime.addToCurrentFormEnvironment(Lit24, this.Button1 = new Button(this));
    runtime.addToCurrentFormEnvironment(Lit25, this.Button2 = new Button(this));
    runtime.addToCurrentFormEnvironment(Lit26, this.Button3 = new Button(this));
    runtime.addToCurrentFormEnvironment(Lit27, this.Button4 = new Button(this));
    runtime.addToCurrentFormEnvironment(Lit28, this.Button5 = new Button(this));
    runtime.addToCurrentFormEnvironment(Lit29, this.Button6 = new Button(this));
    runtime.addToCurrentFormEnvironment(Lit30, this.ButtonIndietro = new Button(this));
    runtime.setAndCoerceProperty$Ex(Lit30, Lit52, "<", Lit60);
    runtime.addToCurrentFormEnvironment(Lit31, this.ButtonAvanti = new Button(this));
    runtime.setAndCoerceProperty$Ex(Lit31, Lit52, ">", Lit60);
    runtime.addToCurrentFormEnvironment(Lit32, this.Notifier1 = new Notifier(this));
    runtime.addToCurrentFormEnvironment(Lit118, this.ColorUtil1 = new ColorUtil(this));

    // Start state: no shortcuts, page 1 of 1, the key prefix "#", two folder-list entries with
    // Generale current, and the four-colour palette.
    runtime.addToCurrentFormEnvironment(Lit3, emptyList());
    runtime.addToCurrentFormEnvironment(Lit4, emptyList());
    runtime.addToCurrentFormEnvironment(Lit13, emptyList());
    runtime.addToCurrentFormEnvironment(Lit15, Lit16);
    runtime.addToCurrentFormEnvironment(Lit43, Lit16);
    runtime.addToCurrentFormEnvironment(Lit93, "#");
    runtime.addToCurrentFormEnvironment(Lit5, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2("+ Crea nuova cartella", "Generale"), Lit181, "make a list"));
    runtime.addToCurrentFormEnvironment(Lit161, "Generale");
    runtime.addToCurrentFormEnvironment(Lit6, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.makeList(new Object[] {Lit14, Lit17, Lit19, Lit20}, 0), Lit38, "make a list"));
    runtime.addToCurrentFormEnvironment(Lit7, "");
    runtime.addToCurrentFormEnvironment(Lit8, "");

    // MostraPagina gets selector 32 because it takes the page as its one argument, and Inserisci
    // gets selector 23 because it takes none.
    runtime.addToCurrentFormEnvironment(Lit9, new ModuleMethod(frame, 32, Lit9, 4097));
    runtime.addToCurrentFormEnvironment(Lit10, new ModuleMethod(frame, 23, Lit10, 0));
    // Handler i gets selector 11+i, which ties Lit33's order to the frame's apply0 switch;
    // reordering Lit33 would bind events to the wrong code.
    for (int i = 0; i < Lit33.length; i++) {
      runtime.addToCurrentFormEnvironment(Lit33[i], new ModuleMethod(frame, 11 + i, Lit33[i], 0));
    }
    runtime.addToCurrentFormEnvironment(Lit34, new ModuleMethod(frame, 33, Lit34, 4097));
  }

  /** Runs the handler that $define put in the environment as component$event. */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    // The default FALSE marks a name with no handler, and the method then returns false so the
    // event counts as unhandled.
    Object handler = runtime.lookupGlobalVarInCurrentFormEnvironment(new SimpleSymbol(componentName + "$" + eventName), Boolean.FALSE);
    if (handler == Boolean.FALSE) {
      return false;
    }
    try {
      ((Procedure) handler).applyN(args);
    } catch (RuntimeException | Error e) {
      // Unchecked throwables pass through unchanged, while checked ones are wrapped because this
      // method cannot declare them.
      throw e;
    } catch (Throwable e) {
      throw new RuntimeException(e);
    }
    return true;
  }

  /**
   * What Initialize and MostraPagina both do, each through its own frame's closures: hide the six
   * buttons, gather the current folder's shortcuts in g$Scorciatoie, set g$Pagina and g$Pagine (at
   * least 1), fill the buttons for shortcuts (Page-1)*6+1 ... Page*6, and show both arrows when
   * there is more than one page.
   */
  Object showPage(Object $Page, ModuleMethod hide, ModuleMethod gather, ModuleMethod show, ModuleMethod notLast, ModuleMethod notFirst) {
    // Hiding all six positions comes first, so on a short page the buttons past the last shortcut
    // stay hidden.
    runtime.yailForRange(hide, Lit16, Lit18, Lit16);
    // The list is reset so that this draw's gather holds only current matches and not those of the
    // previous draw.
    runtime.addToCurrentFormEnvironment(Lit13, emptyList());
    runtime.yailForEach(gather, global(Lit3));
    runtime.addToCurrentFormEnvironment(Lit15, $Page);
    // pages = ceiling(count / 6). For example, 7 shortcuts give ceiling(1.17) = 2, and 0 shortcuts
    // give 0, which the next line raises to 1.
    Object pages = runtime.callYailPrimitive(runtime.yail$Mnceiling, LList.list1(runtime.callYailPrimitive(runtime.yail$Mndivide, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(global(Lit13)), Lit189, "length of list"), Lit18), Lit190, "/")), Lit206, "ceiling");
    runtime.addToCurrentFormEnvironment(Lit43, runtime.callYailPrimitive(Scheme.numLss, LList.list2(pages, Lit16), Lit190, "<") != Boolean.FALSE ? Lit16 : pages);
    Object last = runtime.callYailPrimitive(MultiplyOp.$St, LList.list2($Page, Lit18), Lit190, "*");
    // The show range runs from Page*6-5 to Page*6, so page 2 covers 7 to 12. Positions past the
    // folder's shortcut count are left to the show closure.
    runtime.yailForRange(show, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(last, Lit107), Lit190, "-"), last, Lit16);
    // The two closures are or-ed, and the second runs only when the first gives false. Both arrows
    // share the result, so they appear or hide together.
    Object arrows = runtime.processOrDelayed$V(new Object[] {notLast, notFirst});
    runtime.setAndCoerceProperty$Ex(Lit30, Lit138, arrows, Lit62);
    return runtime.setAndCoerceProperty$Ex(Lit31, Lit138, arrows, Lit62);
  }

  public Object Screen1$Initialize() {
    Screen1$frame1 frame1 = new Screen1$frame1();
    frame1.$Page = Lit16;
    // Position K in this list holds ButtonK.
    runtime.addToCurrentFormEnvironment(Lit4, runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.makeList(new Object[] {this.Button1, this.Button2, this.Button3, this.Button4, this.Button5, this.Button6}, 0), Lit36, "make a list"));
    // The picker lists the folder names, with the create command first.
    runtime.setAndCoerceProperty$Ex(Lit23, Lit47, global(Lit5), Lit2);
    return showPage(frame1.$Page, this.lambda$Fn22, this.proc$Fn23, frame1.lambda$Fn24, this.lambda$Fn25, this.lambda$Fn26);
  }

  /** procedure MostraPagina(Page) */
  Object lambda15(Object $Page) {
    // A new frame0 for each call holds this call's page for its closures.
    Screen1$frame0 frame0 = new Screen1$frame0();
    frame0.$Page = $Page;
    return showPage(frame0.$Page, this.lambda$Fn15, this.proc$Fn16, frame0.lambda$Fn17, this.lambda$Fn18, this.lambda$Fn19);
  }

  public Object ButtonAvanti$Click() throws Throwable {
    // Moves forward only while g$Pagina < g$Pagine. On the last page it returns Values.empty
    // without redrawing.
    if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(global(Lit15), global(Lit43)), Lit190, "<") != Boolean.FALSE) {
      return ((Procedure) global(Lit9)).apply1(runtime.callYailPrimitive(AddOp.$Pl, LList.list2(global(Lit15), Lit16), Lit190, "+"));
    }
    return Values.empty;
  }

  public Object ButtonIndietro$Click() throws Throwable {
    // Moves back only from pages above 1.
    if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(global(Lit15), Lit16), Lit190, ">") != Boolean.FALSE) {
      return ((Procedure) global(Lit9)).apply1(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(global(Lit15), Lit16), Lit190, "-"));
    }
    return Values.empty;
  }

  /** Adds the shortcut (key, name, the editor's text, folder, colour) unless frame6 finds its key taken. */
  public Object ButtonAggiungi$Click() throws Throwable {
    Screen1$frame6 frame6 = new Screen1$frame6();
    // A new frame6 on each click starts with $Err false, and only the walk over g$Tutte can set
    // it.
    frame6.$Err = Boolean.FALSE;
    runtime.yailForEach(frame6.proc$Fn217, global(Lit3));
    if (frame6.$Err == Boolean.FALSE) {
      // key = "#" + lowercase(name with its spaces removed). Both "Mio Link" and " mio LINK" give
      // "#miolink".
      Object key = runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(global(Lit93), runtime.callYailPrimitive(runtime.string$Mnto$Mnlower$Mncase, LList.list1(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.getProperty$1(Lit51, Lit52), " ", ""), Lit808, "replace all")), Lit809, "downcase")), Lit810, "join");
      // The colour is picked at random from the palette, so two shortcuts may share one.
      Object colour = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(global(Lit6)), Lit189, "pick random item");
      // The item order is fixed: 1 key, 2 name, 3 code (TextBox2's text at this moment), 4 folder,
      // 5 colour. lambda190 reads item 3.
      Object shortcut = runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.makeList(new Object[] {key, runtime.getProperty$1(Lit51, Lit52), runtime.getProperty$1(Lit72, Lit52), global(Lit161), colour}, 0), Lit37, "make a list");
      runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(global(Lit3), shortcut), Lit182, "add items to list");
    }
    // The grid is redrawn from page 1 whether or not the shortcut was added.
    return ((Procedure) global(Lit9)).apply1(Lit16);
  }

  /** Removes, through frame4, the shortcut whose key TextBox1 names. */
  public Object ButtonElimina$Click() throws Throwable {
    Screen1$frame4 frame4 = new Screen1$frame4();
    // The walk goes over the list stored in frame4, taken from g$Tutte before it starts.
    frame4.$listshorts = global(Lit3);
    runtime.yailForEach(frame4.proc$Fn124, frame4.$listshorts);
    return ((Procedure) global(Lit9)).apply1(Lit16);
  }

  public Object ListPicker1$AfterPicking() throws Throwable {
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Lit23, Lit48), "+ Crea nuova cartella"), Lit181, "=") != Boolean.FALSE) {
      // Choosing the create command only opens the dialog. The current folder stays unchanged
      // until AfterTextInput accepts a name.
      return runtime.callComponentMethod(Lit32, Lit49, LList.list3("Nome della nuova cartella", "Nuova cartella", Boolean.TRUE), Lit35);
    }
    // Any other choice becomes the current folder, shown from page 1.
    runtime.addToCurrentFormEnvironment(Lit161, runtime.getProperty$1(Lit23, Lit48));
    return ((Procedure) global(Lit9)).apply1(Lit16);
  }

  /** A new folder's name: refused when frame7 finds it empty or the reserved label. */
  public Object Notifier1$AfterTextInput(Object $response) throws Throwable {
    Screen1$frame7 frame7 = new Screen1$frame7();
    frame7.$response = $response;
    // The two frame7 tests are or-ed, and either one refuses the name. A refused name only raises
    // the alert and changes no state.
    if (runtime.processOrDelayed$V(new Object[] {frame7.lambda$Fn306, frame7.lambda$Fn307}) != Boolean.FALSE) {
      return runtime.callComponentMethod(Lit32, Lit50, LList.list1("Nome cartella non valido"), Lit809);
    }
    // The accepted name is appended to the folder list, the picker is refreshed, and the name
    // becomes the current folder.
    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(global(Lit5), frame7.$response), Lit182, "add items to list");
    runtime.setAndCoerceProperty$Ex(Lit23, Lit47, global(Lit5), Lit2);
    runtime.addToCurrentFormEnvironment(Lit161, frame7.$response);
    return ((Procedure) global(Lit9)).apply1(Lit16);
  }

  /** Click on the grid's button K: g$Codice = the code of shortcut (g$Pagina-1)*6+K, then Inserisci. */
  Object lambda190(Object $K) throws Throwable {
    // index = (g$Pagina-1)*6 + K. Page 2 with K = 3 gives 9.
    Object index = runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.callYailPrimitive(MultiplyOp.$St, LList.list2(runtime.callYailPrimitive(AddOp.$Mn, LList.list2(global(Lit15), Lit16), Lit190, "-"), Lit18), Lit190, "*"), $K), Lit190, "+");
    // Item 3 of the chosen shortcut is its code.
    runtime.addToCurrentFormEnvironment(Lit7, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(global(Lit13), index), Lit174, "select list item"), Lit11), Lit174, "select list item"));
    // Inserisci is found through the environment, like every procedure call here.
    return ((Procedure) global(Lit10)).apply0();
  }

  /**
   * procedure Inserisci: rebuilds TextBox2's text with g$Codice in place of the "<!cursore>" marker
   * (one frame5 per position), or appends g$Codice where there is no marker.
   */
  Object lambda191() {
    // Without the marker, the code is appended; with it, the text is rebuilt position by position.
    if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.getProperty$1(Lit72, Lit52), "<!cursore>"), Lit810, "contains") != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(Lit8, "");
      // Each position from 1 to the text's length is handled by lambda192, which appends to
      // g$Testo. TextBox2 is left unchanged until the walk ends, so every position reads the same
      // text.
      runtime.yailForRange(this.lambda$Fn191, Lit16, runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.getProperty$1(Lit72, Lit52)), Lit809, "length"), Lit16);
      return runtime.setAndCoerceProperty$Ex(Lit72, Lit52, global(Lit8), Lit60);
    }
    // For "xy" and the code "(<!cursore>)" this gives "xy(<!cursore>)".
    return runtime.setAndCoerceProperty$Ex(Lit72, Lit52, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(runtime.getProperty$1(Lit72, Lit52), global(Lit7)), Lit810, "join"), Lit60);
  }

  /** One position of Inserisci's walk. */
  Object lambda192(Object $ppos) {
    Screen1$frame5 frame5 = new Screen1$frame5();
    frame5.$ppos = $ppos;
    Object piece;
    // When the and-ed frame5 tests give false, the one character at ppos is copied. When they give
    // true, the code is added only at the position where the first marker starts, and other such
    // positions add nothing, which lets "a<!cursore>b" become "a" + code + "b".
    if (runtime.processAndDelayed$V(new Object[] {frame5.lambda$Fn193, frame5.lambda$Fn194}) == Boolean.FALSE) {
      piece = runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(runtime.getProperty$1(Lit72, Lit52), frame5.$ppos, Lit16), Lit12, "segment");
    } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(frame5.$ppos, runtime.callYailPrimitive(runtime.string$Mnstarts$Mnat, LList.list2(runtime.getProperty$1(Lit72, Lit52), "<!cursore>"), Lit810, "starts at")), Lit181, "=") != Boolean.FALSE) {
      piece = global(Lit7);
    } else {
      return Values.empty;
    }
    // Each position appends at most one piece, so g$Testo grows in text order.
    return runtime.addToCurrentFormEnvironment(Lit8, runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(global(Lit8), piece), Lit810, "join"));
  }
}
