/*
 * Declares an interface with no default methods, so an implementation must supply every one. Most
 * methods pass a single float, int or boolean in, or return an int, float or boolean. A few take
 * Android graphics types (Canvas, Matrix, Outline), and one takes four ints and returns a boolean.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface bl {
    void A(float p0);

    int B();

    boolean C();

    void D(int p0);

    void E(boolean p0);

    void F(int p0);

    void G(hb p0, RK p1, AQ p2);

    void H(Outline p0);

    void I(int p0);

    boolean J();

    void K(Matrix p0);

    float L();

    float a();

    void b(float p0);

    void c(float p0);

    void d();

    int e();

    void f(float p0);

    void g(float p0);

    void h(float p0);

    void i();

    void j(float p0);

    void k(float p0);

    int l();

    void m(float p0);

    boolean n();

    void o(float p0);

    void p(int p0);

    int q();

    boolean r();

    void s(Canvas p0);

    int t();

    int u();

    void v(float p0);

    void w(boolean p0);

    boolean x(int p0, int p1, int p2, int p3);

    void y(int p0);

    void z(float p0);
}
