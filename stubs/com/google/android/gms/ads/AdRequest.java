// Stand-in for the ad service's AdRequest: the ad SDK is not rebuilt here.
package com.google.android.gms.ads;

public class AdRequest
{
	public static class Builder
	{
		public Builder tagForChildDirectedTreatment(boolean tag)
		{
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest();
		}
	}
}
