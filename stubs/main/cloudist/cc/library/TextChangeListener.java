/*
 * Stand-in for TextChangeListener of the cloudist.cc library, which no registry here serves: what
 * cloudist.cc.library.widget.InputPasswordDialog calls with the whole entry after each change.
 */
package cloudist.cc.library;

public interface TextChangeListener {
    void textChange(String text);
}
