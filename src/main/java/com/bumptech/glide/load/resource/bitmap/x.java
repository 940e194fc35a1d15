/*
 * An IOException for running out of space while writing to a flat byte array, with one fixed
 * message shared by each constructor.
 */
package com.bumptech.glide.load.resource.bitmap;

import java.io.IOException;

public final class x extends IOException
{

	public x()
	{
		super("CodedOutputStream was writing to a flat byte array and ran out of space.");
	}

	public x(IndexOutOfBoundsException e)
	{
		super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
	}

	/**
	 * Appends the given text after a colon and keeps the index error as the cause.
	 */
	public x(String str, IndexOutOfBoundsException e)
	{
		super("CodedOutputStream was writing to a flat byte array and ran out of space.: " + str, e);
	}

}
