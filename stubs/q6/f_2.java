// Stand-in for Firebase's component factory: builds a component's instance from its container.
package q6;

public interface f_2 {
    Object b(t_2 container);
}
