package b.c.a.b;

/**
 * Stand-in for the pickerview library's OnItemSelectedListener (obfuscated as b.c.a.b.a_2), which
 * no registry serves: told the index a WheelView settled on after the user moved it.
 */
public interface a_2 {

    void a(int index);
}
