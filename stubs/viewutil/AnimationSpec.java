// Stand-in for Material's animation spec type: this app only passes it on.
package viewutil;

public class AnimationSpec {
}
