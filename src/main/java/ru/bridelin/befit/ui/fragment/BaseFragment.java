/*
 * An abstract base fragment that adds no behaviour to the AndroidX Fragment it extends.
 */
package ru.bridelin.befit.ui.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
