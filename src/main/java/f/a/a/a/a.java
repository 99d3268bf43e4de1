/*
 * Abstract around-advice closure: subclasses implement run over an argument array. The array given
 * to the constructor must end with a ProceedingJoinPoint, which either linkClosureAndJoinPoint
 * overload fetches and binds back to this closure before returning it. Every instance starts with
 * the same fixed flag value unless the flags overload replaces it.
 */
package f.a.a.a;

import org.aspectj.lang.ProceedingJoinPoint;

public abstract class a {
    protected int bitflags;
    protected Object[] state;
    protected Object[] preInitializationState;

    public a() {
        bitflags = 0x00100000;
    }

    public a(Object[] args) {
        bitflags = 0x00100000;
        state = args;
    }

    public int getFlags() {
        return bitflags;
    }

    public Object[] getState() {
        return state;
    }

    public Object[] getPreInitializationState() {
        return preInitializationState;
    }

    public abstract Object run(Object[] args) throws Throwable;

    public ProceedingJoinPoint linkClosureAndJoinPoint() {
        // Both overloads throw NullPointerException if the no-argument constructor left state
        // null, ArrayIndexOutOfBoundsException if it is empty, and ClassCastException if its last
        // element is not a join point.
        ProceedingJoinPoint thisJoinPoint = (ProceedingJoinPoint) state[state.length - 1];
        thisJoinPoint.set$AroundClosure(this);
        return thisJoinPoint;
    }

    public ProceedingJoinPoint linkClosureAndJoinPoint(int flags) {
        ProceedingJoinPoint thisJoinPoint = (ProceedingJoinPoint) state[state.length - 1];
        thisJoinPoint.set$AroundClosure(this);
        bitflags = flags;
        return thisJoinPoint;
    }
}
