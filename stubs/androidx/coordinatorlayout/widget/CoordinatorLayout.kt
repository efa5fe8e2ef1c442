/* Stand-in for androidx's CoordinatorLayout (an AAR-only view group), which the side sheet's edge delegates measure against. */
package androidx.coordinatorlayout.widget

import android.content.Context
import android.view.ViewGroup

abstract class CoordinatorLayout(context: Context) : ViewGroup(context)
