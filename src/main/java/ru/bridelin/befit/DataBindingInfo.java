/*
 * Empty class whose only role is carrying the BindingBuildInfo annotation.
 */
package ru.bridelin.befit;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
