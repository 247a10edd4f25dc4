// Stand-in for Firebase's component dependency: a type a component needs.
package q6;

public final class l {
    public final int required;
    public final int injection;
    public final Class type;

    public l(int required, int injection, Class type) {
        this.required = required;
        this.injection = injection;
        this.type = type;
    }
}
