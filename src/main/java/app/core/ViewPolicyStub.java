/*
 * Final subclass of ComposableLambdaFactory that adds no members.
 */
package app.core;

public final class ViewPolicyStub extends ComposableLambdaFactory {
}
