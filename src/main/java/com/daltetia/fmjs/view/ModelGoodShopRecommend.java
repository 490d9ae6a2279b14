/*
 * Turns a JSON array text into a fixed set of up to ten recommendation slots, each holding an id,
 * an image and a name string. getData parses the text, picks a switch case by the array length and
 * copies the "id", "img" and "name" of element N-1 into slot N through the setters; callers then
 * read the slots back through the getters. Every slot starts as an empty string, so a slot the
 * parse did not reach reads as "" rather than null. The class is Serializable, so a filled
 * instance can be written and read with Java object serialization.
 */
package com.daltetia.fmjs.view;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;

public class ModelGoodShopRecommend implements Serializable {
	/**
	 * Kept at 1L while fields change, so an older stream still deserializes; a field absent from
	 * that stream comes back null, not "", because deserialization skips the field initializers.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Slot 1 of ten: id1, image1 and name1 hold the "id", "img" and "name" of array element 0, and
	 * slot N likewise holds element N-1. The "" initializers apply to instances built with new.
	 */
	private String id1 = "";
	private String image1 = "";
	private String name1 = "";
	private String id2 = "";
	private String image2 = "";
	private String name2 = "";
	private String id3 = "";
	private String image3 = "";
	private String name3 = "";
	private String id4 = "";
	private String image4 = "";
	private String name4 = "";
	private String id5 = "";
	private String image5 = "";
	private String name5 = "";
	private String id6 = "";
	private String image6 = "";
	private String name6 = "";
	private String id7 = "";
	private String image7 = "";
	private String name7 = "";
	private String id8 = "";
	private String image8 = "";
	private String name8 = "";
	private String id9 = "";
	private String image9 = "";
	private String name9 = "";
	/**
	 * Slot 10 is the last one; getData has no slot for an eleventh element.
	 */
	private String id10 = "";
	private String image10 = "";
	private String name10 = "";

	/**
	 * Returns "" for a slot getData did not reach, so callers can test for an empty string instead
	 * of null.
	 */
	public String getId1() {
		return id1;
	}

	/**
	 * Stores the argument as given, with no null check, so setId1(null) replaces the empty default
	 * and getId1 then returns null; every setter below behaves the same way.
	 */
	public void setId1(String id1) {
		this.id1 = id1;
	}

	public String getImage1() {
		return image1;
	}

	public void setImage1(String image1) {
		this.image1 = image1;
	}

	public String getName1() {
		return name1;
	}

	public void setName1(String name1) {
		this.name1 = name1;
	}

	/**
	 * Slot 2 is filled only when the parsed array has 2 to 10 elements; in general slot N is
	 * filled only for lengths N to 10.
	 */
	public String getId2() {
		return id2;
	}

	public void setId2(String id2) {
		this.id2 = id2;
	}

	public String getImage2() {
		return image2;
	}

	public void setImage2(String image2) {
		this.image2 = image2;
	}

	public String getName2() {
		return name2;
	}

	public void setName2(String name2) {
		this.name2 = name2;
	}

	public String getId3() {
		return id3;
	}

	public void setId3(String id3) {
		this.id3 = id3;
	}

	public String getImage3() {
		return image3;
	}

	public void setImage3(String image3) {
		this.image3 = image3;
	}

	public String getName3() {
		return name3;
	}

	public void setName3(String name3) {
		this.name3 = name3;
	}

	public String getId4() {
		return id4;
	}

	public void setId4(String id4) {
		this.id4 = id4;
	}

	public String getImage4() {
		return image4;
	}

	public void setImage4(String image4) {
		this.image4 = image4;
	}

	public String getName4() {
		return name4;
	}

	public void setName4(String name4) {
		this.name4 = name4;
	}

	/**
	 * Slot 5 is filled only for arrays of 5 to 10 elements.
	 */
	public String getId5() {
		return id5;
	}

	public void setId5(String id5) {
		this.id5 = id5;
	}

	public String getImage5() {
		return image5;
	}

	public void setImage5(String image5) {
		this.image5 = image5;
	}

	public String getName5() {
		return name5;
	}

	public void setName5(String name5) {
		this.name5 = name5;
	}

	public String getId6() {
		return id6;
	}

	public void setId6(String id6) {
		this.id6 = id6;
	}

	public String getImage6() {
		return image6;
	}

	public void setImage6(String image6) {
		this.image6 = image6;
	}

	public String getName6() {
		return name6;
	}

	public void setName6(String name6) {
		this.name6 = name6;
	}

	public String getId7() {
		return id7;
	}

	public void setId7(String id7) {
		this.id7 = id7;
	}

	public String getImage7() {
		return image7;
	}

	public void setImage7(String image7) {
		this.image7 = image7;
	}

	public String getName7() {
		return name7;
	}

	public void setName7(String name7) {
		this.name7 = name7;
	}

	public String getId8() {
		return id8;
	}

	public void setId8(String id8) {
		this.id8 = id8;
	}

	public String getImage8() {
		return image8;
	}

	public void setImage8(String image8) {
		this.image8 = image8;
	}

	public String getName8() {
		return name8;
	}

	public void setName8(String name8) {
		this.name8 = name8;
	}

	public String getId9() {
		return id9;
	}

	public void setId9(String id9) {
		this.id9 = id9;
	}

	public String getImage9() {
		return image9;
	}

	public void setImage9(String image9) {
		this.image9 = image9;
	}

	public String getName9() {
		return name9;
	}

	public void setName9(String name9) {
		this.name9 = name9;
	}

	/**
	 * Slot 10 is filled only by the length-10 case.
	 */
	public String getId10() {
		return id10;
	}

	public void setId10(String id10) {
		this.id10 = id10;
	}

	public String getImage10() {
		return image10;
	}

	public void setImage10(String image10) {
		this.image10 = image10;
	}

	public String getName10() {
		return name10;
	}

	public void setName10(String name10) {
		this.name10 = name10;
	}

	/**
	 * Parses once, then uses the array length to pick which slots to fill; each case copies
	 * elements 0 to length-1 into slots 1 to length and leaves higher slots at "". No
	 * JSONException reaches the caller: a bad text or a non-object element ends the copying early
	 * and the instance is returned with whatever was set so far.
	 */
	public static ModelGoodShopRecommend getData(String result) {
		// Created before the try so the catch path still has an instance to return.
		ModelGoodShopRecommend mModelGoodShopRecommend = new ModelGoodShopRecommend();
		JSONArray jsonArray;
		try {
			// Throws JSONException when the text is not a JSON array, which skips the switch
			// entirely and leaves every slot empty.
			jsonArray = new JSONArray(result);
			// Only lengths 1 to 10 have a case; an empty array, or one of 11 or more elements,
			// matches none, so nothing is copied. For example, an array of 11 objects yields an
			// instance whose thirty fields are all still "", not one with the first ten slots
			// filled.
			switch (jsonArray.length()) {
			// One element: only slot 1 is set.
			case 1:
				// getJSONObject throws JSONException if the element is not a JSON object, while
				// optString returns "" when the key is absent, so a missing "img" just leaves
				// image1 empty.
				mModelGoodShopRecommend.setImage1(jsonArray.getJSONObject(0)
						.optString("img"));
				mModelGoodShopRecommend.setId1(jsonArray.getJSONObject(0)
						.optString("id"));
				mModelGoodShopRecommend.setName1(jsonArray.getJSONObject(0)
						.optString("name"));
				break;
			// Two elements: for [{"id":"7","img":"a.png","name":"X"},{"id":"9"}] this sets id1
			// "7", image1 "a.png", name1 "X" and id2 "9", while image2 and name2 get "" from
			// optString; slots 3 to 10 stay "".
			case 2:
				mModelGoodShopRecommend.setImage1(jsonArray.getJSONObject(0)
						.optString("img"));
				mModelGoodShopRecommend.setId1(jsonArray.getJSONObject(0)
						.optString("id"));
				mModelGoodShopRecommend.setName1(jsonArray.getJSONObject(0)
						.optString("name"));

				// Element 1 goes to slot 2; in every case the slot number is the array index plus
				// one.
				mModelGoodShopRecommend.setImage2(jsonArray.getJSONObject(1)
						.optString("img"));
				mModelGoodShopRecommend.setId2(jsonArray.getJSONObject(1)
						.optString("id"));
				mModelGoodShopRecommend.setName2(jsonArray.getJSONObject(1)
						.optString("name"));
				break;

			// Each case repeats the assignments of the smaller cases and adds one slot, so a
			// change to a key name has to be made in every case.
			case 3:
				mModelGoodShopRecommend.setImage1(jsonArray.getJSONObject(0)
						.optString("img"));
				mModelGoodShopRecommend.setId1(jsonArray.getJSONObject(0)
						.optString("id"));
				mModelGoodShopRecommend.setName1(jsonArray.getJSONObject(0)
						.optString("name"));

				mModelGoodShopRecommend.setImage2(jsonArray.getJSONObject(1)
						.optString("img"));
				mModelGoodShopRecommend.setId2(jsonArray.getJSONObject(1)
						.optString("id"));
				mModelGoodShopRecommend.setName2(jsonArray.getJSONObject(1)
						.optString("name"));

				mModelGoodShopRecommend.setImage3(jsonArray.getJSONObject(2)
						.optString("img"));
				mModelGoodShopRecommend.setId3(jsonArray.getJSONObject(2)
						.optString("id"));
				mModelGoodShopRecommend.setName3(jsonArray.getJSONObject(2)
						.optString("name"));
				break;
			// Four elements: slots 1 to 4; as in cases 1 to 7, each element is copied whole
			// (image, id, name) before the next one is read.
			case 4:
				mModelGoodShopRecommend.setImage1(jsonArray.getJSONObject(0)
						.optString("img"));
				mModelGoodShopRecommend.setId1(jsonArray.getJSONObject(0)
						.optString("id"));
				mModelGoodShopRecommend.setName1(jsonArray.getJSONObject(0)
						.optString("name"));

				mModelGoodShopRecommend.setImage2(jsonArray.getJSONObject(1)
						.optString("img"));
				mModelGoodShopRecommend.setId2(jsonArray.getJSONObject(1)
						.optString("id"));
				mModelGoodShopRecommend.setName2(jsonArray.getJSONObject(1)
						.optString("name"));

				mModelGoodShopRecommend.setImage3(jsonArray.getJSONObject(2)
						.optString("img"));
				mModelGoodShopRecommend.setId3(jsonArray.getJSONObject(2)
						.optString("id"));
				mModelGoodShopRecommend.setName3(jsonArray.getJSONObject(2)
						.optString("name"));

				mModelGoodShopRecommend.setImage4(jsonArray.getJSONObject(3)
						.optString("img"));
				mModelGoodShopRecommend.setId4(jsonArray.getJSONObject(3)
						.optString("id"));
				mModelGoodShopRecommend.setName4(jsonArray.getJSONObject(3)
						.optString("name"));

				// Without this break control would fall into case 5 and ask for index 4, which a
				// 4-element array lacks, so getJSONObject would throw JSONException.
				break;
			// Five elements: slots 1 to 5.
			case 5:
				mModelGoodShopRecommend.setImage1(jsonArray.getJSONObject(0)
						.optString("img"));
				mModelGoodShopRecommend.setId1(jsonArray.getJSONObject(0)
						.optString("id"));
				mModelGoodShopRecommend.setName1(jsonArray.getJSONObject(0)
						.optString("name"));

				mModelGoodShopRecommend.setImage2(jsonArray.getJSONObject(1)
						.optString("img"));
				mModelGoodShopRecommend.setId2(jsonArray.getJSONObject(1)
						.optString("id"));
				mModelGoodShopRecommend.setName2(jsonArray.getJSONObject(1)
						.optString("name"));

				mModelGoodShopRecommend.setImage3(jsonArray.getJSONObject(2)
						.optString("img"));
				mModelGoodShopRecommend.setId3(jsonArray.getJSONObject(2)
						.optString("id"));
				mModelGoodShopRecommend.setName3(jsonArray.getJSONObject(2)
						.optString("name"));

				mModelGoodShopRecommend.setImage4(jsonArray.getJSONObject(3)
						.optString("img"));
				mModelGoodShopRecommend.setId4(jsonArray.getJSONObject(3)
						.optString("id"));
				mModelGoodShopRecommend.setName4(jsonArray.getJSONObject(3)
						.optString("name"));

				mModelGoodShopRecommend.setImage5(jsonArray.getJSONObject(4)
						.optString("img"));
				mModelGoodShopRecommend.setId5(jsonArray.getJSONObject(4)
						.optString("id"));
				mModelGoodShopRecommend.setName5(jsonArray.getJSONObject(4)
						.optString("name"));
				break;
			// Six elements: slots 1 to 6.
			case 6:

				mModelGoodShopRecommend.setImage1(jsonArray.getJSONObject(0)
						.optString("img"));
				mModelGoodShopRecommend.setId1(jsonArray.getJSONObject(0)
						.optString("id"));
				mModelGoodShopRecommend.setName1(jsonArray.getJSONObject(0)
						.optString("name"));

				mModelGoodShopRecommend.setImage2(jsonArray.getJSONObject(1)
						.optString("img"));
				mModelGoodShopRecommend.setId2(jsonArray.getJSONObject(1)
						.optString("id"));
				mModelGoodShopRecommend.setName2(jsonArray.getJSONObject(1)
						.optString("name"));

				mModelGoodShopRecommend.setImage3(jsonArray.getJSONObject(2)
						.optString("img"));
				mModelGoodShopRecommend.setId3(jsonArray.getJSONObject(2)
						.optString("id"));
				mModelGoodShopRecommend.setName3(jsonArray.getJSONObject(2)
						.optString("name"));

				mModelGoodShopRecommend.setImage4(jsonArray.getJSONObject(3)
						.optString("img"));
				mModelGoodShopRecommend.setId4(jsonArray.getJSONObject(3)
						.optString("id"));
				mModelGoodShopRecommend.setName4(jsonArray.getJSONObject(3)
						.optString("name"));

				mModelGoodShopRecommend.setImage5(jsonArray.getJSONObject(4)
						.optString("img"));
				mModelGoodShopRecommend.setId5(jsonArray.getJSONObject(4)
						.optString("id"));
				mModelGoodShopRecommend.setName5(jsonArray.getJSONObject(4)
						.optString("name"));
				mModelGoodShopRecommend.setImage6(jsonArray.getJSONObject(5)
						.optString("img"));
				mModelGoodShopRecommend.setId6(jsonArray.getJSONObject(5)
						.optString("id"));
				mModelGoodShopRecommend.setName6(jsonArray.getJSONObject(5)
						.optString("name"));
				break;
			// Seven elements: slots 1 to 7; this is the last case that copies element by element.
			case 7:

				mModelGoodShopRecommend.setImage1(jsonArray.getJSONObject(0)
						.optString("img"));
				mModelGoodShopRecommend.setId1(jsonArray.getJSONObject(0)
						.optString("id"));
				mModelGoodShopRecommend.setName1(jsonArray.getJSONObject(0)
						.optString("name"));

				mModelGoodShopRecommend.setImage2(jsonArray.getJSONObject(1)
						.optString("img"));
				mModelGoodShopRecommend.setId2(jsonArray.getJSONObject(1)
						.optString("id"));
				mModelGoodShopRecommend.setName2(jsonArray.getJSONObject(1)
						.optString("name"));

				mModelGoodShopRecommend.setImage3(jsonArray.getJSONObject(2)
						.optString("img"));
				mModelGoodShopRecommend.setId3(jsonArray.getJSONObject(2)
						.optString("id"));
				mModelGoodShopRecommend.setName3(jsonArray.getJSONObject(2)
						.optString("name"));

				mModelGoodShopRecommend.setImage4(jsonArray.getJSONObject(3)
						.optString("img"));
				mModelGoodShopRecommend.setId4(jsonArray.getJSONObject(3)
						.optString("id"));
				mModelGoodShopRecommend.setName4(jsonArray.getJSONObject(3)
						.optString("name"));

				mModelGoodShopRecommend.setImage5(jsonArray.getJSONObject(4)
						.optString("img"));
				mModelGoodShopRecommend.setId5(jsonArray.getJSONObject(4)
						.optString("id"));
				mModelGoodShopRecommend.setName5(jsonArray.getJSONObject(4)
						.optString("name"));
				mModelGoodShopRecommend.setImage6(jsonArray.getJSONObject(5)
						.optString("img"));
				mModelGoodShopRecommend.setId6(jsonArray.getJSONObject(5)
						.optString("id"));
				mModelGoodShopRecommend.setName6(jsonArray.getJSONObject(5)
						.optString("name"));
				mModelGoodShopRecommend.setImage7(jsonArray.getJSONObject(6)
						.optString("img"));
				mModelGoodShopRecommend.setId7(jsonArray.getJSONObject(6)
						.optString("id"));
				mModelGoodShopRecommend.setName7(jsonArray.getJSONObject(6)
						.optString("name"));
				break;
			// From eight elements on, copying runs by field instead: all images first, then all
			// ids, then all names. If element k is not an object, the throw happens in the image
			// pass, so images before k are set while every id and name stays "", unlike cases 1 to
			// 7 where each earlier slot is complete.
			case 8:
				mModelGoodShopRecommend.setImage1(jsonArray.getJSONObject(0)
						.optString("img"));
				mModelGoodShopRecommend.setImage2(jsonArray.getJSONObject(1)
						.optString("img"));
				mModelGoodShopRecommend.setImage3(jsonArray.getJSONObject(2)
						.optString("img"));
				mModelGoodShopRecommend.setImage4(jsonArray.getJSONObject(3)
						.optString("img"));
				mModelGoodShopRecommend.setImage5(jsonArray.getJSONObject(4)
						.optString("img"));
				mModelGoodShopRecommend.setImage6(jsonArray.getJSONObject(5)
						.optString("img"));
				mModelGoodShopRecommend.setImage7(jsonArray.getJSONObject(6)
						.optString("img"));
				mModelGoodShopRecommend.setImage8(jsonArray.getJSONObject(7)
						.optString("img"));

				// This pass runs only if all eight elements were objects in the image pass, so
				// getJSONObject cannot fail here.
				mModelGoodShopRecommend.setId1(jsonArray.getJSONObject(0)
						.optString("id"));
				mModelGoodShopRecommend.setId2(jsonArray.getJSONObject(1)
						.optString("id"));
				mModelGoodShopRecommend.setId3(jsonArray.getJSONObject(2)
						.optString("id"));
				mModelGoodShopRecommend.setId4(jsonArray.getJSONObject(3)
						.optString("id"));
				mModelGoodShopRecommend.setId5(jsonArray.getJSONObject(4)
						.optString("id"));
				mModelGoodShopRecommend.setId6(jsonArray.getJSONObject(5)
						.optString("id"));
				mModelGoodShopRecommend.setId7(jsonArray.getJSONObject(6)
						.optString("id"));
				mModelGoodShopRecommend.setId8(jsonArray.getJSONObject(7)
						.optString("id"));

				// Names last; after this pass slots 1 to 8 are complete and slots 9 and 10 stay
				// "".
				mModelGoodShopRecommend.setName1(jsonArray.getJSONObject(0)
						.optString("name"));
				mModelGoodShopRecommend.setName2(jsonArray.getJSONObject(1)
						.optString("name"));
				mModelGoodShopRecommend.setName3(jsonArray.getJSONObject(2)
						.optString("name"));
				mModelGoodShopRecommend.setName4(jsonArray.getJSONObject(3)
						.optString("name"));
				mModelGoodShopRecommend.setName5(jsonArray.getJSONObject(4)
						.optString("name"));
				mModelGoodShopRecommend.setName6(jsonArray.getJSONObject(5)
						.optString("name"));
				mModelGoodShopRecommend.setName7(jsonArray.getJSONObject(6)
						.optString("name"));
				mModelGoodShopRecommend.setName8(jsonArray.getJSONObject(7)
						.optString("name"));
				break;
			// Nine elements: the same three passes as case 8, one slot longer.
			case 9:
				mModelGoodShopRecommend.setImage1(jsonArray.getJSONObject(0)
						.optString("img"));
				mModelGoodShopRecommend.setImage2(jsonArray.getJSONObject(1)
						.optString("img"));
				mModelGoodShopRecommend.setImage3(jsonArray.getJSONObject(2)
						.optString("img"));
				mModelGoodShopRecommend.setImage4(jsonArray.getJSONObject(3)
						.optString("img"));
				mModelGoodShopRecommend.setImage5(jsonArray.getJSONObject(4)
						.optString("img"));
				mModelGoodShopRecommend.setImage6(jsonArray.getJSONObject(5)
						.optString("img"));
				mModelGoodShopRecommend.setImage7(jsonArray.getJSONObject(6)
						.optString("img"));
				mModelGoodShopRecommend.setImage8(jsonArray.getJSONObject(7)
						.optString("img"));
				mModelGoodShopRecommend.setImage9(jsonArray.getJSONObject(8)
						.optString("img"));

				mModelGoodShopRecommend.setId1(jsonArray.getJSONObject(0)
						.optString("id"));
				mModelGoodShopRecommend.setId2(jsonArray.getJSONObject(1)
						.optString("id"));
				mModelGoodShopRecommend.setId3(jsonArray.getJSONObject(2)
						.optString("id"));
				mModelGoodShopRecommend.setId4(jsonArray.getJSONObject(3)
						.optString("id"));
				mModelGoodShopRecommend.setId5(jsonArray.getJSONObject(4)
						.optString("id"));
				mModelGoodShopRecommend.setId6(jsonArray.getJSONObject(5)
						.optString("id"));
				mModelGoodShopRecommend.setId7(jsonArray.getJSONObject(6)
						.optString("id"));
				mModelGoodShopRecommend.setId8(jsonArray.getJSONObject(7)
						.optString("id"));
				mModelGoodShopRecommend.setId9(jsonArray.getJSONObject(8)
						.optString("id"));

				mModelGoodShopRecommend.setName1(jsonArray.getJSONObject(0)
						.optString("name"));
				mModelGoodShopRecommend.setName2(jsonArray.getJSONObject(1)
						.optString("name"));
				mModelGoodShopRecommend.setName3(jsonArray.getJSONObject(2)
						.optString("name"));
				mModelGoodShopRecommend.setName4(jsonArray.getJSONObject(3)
						.optString("name"));
				mModelGoodShopRecommend.setName5(jsonArray.getJSONObject(4)
						.optString("name"));
				mModelGoodShopRecommend.setName6(jsonArray.getJSONObject(5)
						.optString("name"));
				mModelGoodShopRecommend.setName7(jsonArray.getJSONObject(6)
						.optString("name"));
				mModelGoodShopRecommend.setName8(jsonArray.getJSONObject(7)
						.optString("name"));
				mModelGoodShopRecommend.setName9(jsonArray.getJSONObject(8)
						.optString("name"));
				break;
			// Ten elements: every slot is filled; this is the largest array that yields any data.
			case 10:
				mModelGoodShopRecommend.setImage1(jsonArray.getJSONObject(0)
						.optString("img"));
				mModelGoodShopRecommend.setImage2(jsonArray.getJSONObject(1)
						.optString("img"));
				mModelGoodShopRecommend.setImage3(jsonArray.getJSONObject(2)
						.optString("img"));
				mModelGoodShopRecommend.setImage4(jsonArray.getJSONObject(3)
						.optString("img"));
				mModelGoodShopRecommend.setImage5(jsonArray.getJSONObject(4)
						.optString("img"));
				mModelGoodShopRecommend.setImage6(jsonArray.getJSONObject(5)
						.optString("img"));
				mModelGoodShopRecommend.setImage7(jsonArray.getJSONObject(6)
						.optString("img"));
				mModelGoodShopRecommend.setImage8(jsonArray.getJSONObject(7)
						.optString("img"));
				mModelGoodShopRecommend.setImage9(jsonArray.getJSONObject(8)
						.optString("img"));
				mModelGoodShopRecommend.setImage10(jsonArray.getJSONObject(9)
						.optString("img"));

				mModelGoodShopRecommend.setId1(jsonArray.getJSONObject(0)
						.optString("id"));
				mModelGoodShopRecommend.setId2(jsonArray.getJSONObject(1)
						.optString("id"));
				mModelGoodShopRecommend.setId3(jsonArray.getJSONObject(2)
						.optString("id"));
				mModelGoodShopRecommend.setId4(jsonArray.getJSONObject(3)
						.optString("id"));
				mModelGoodShopRecommend.setId5(jsonArray.getJSONObject(4)
						.optString("id"));
				mModelGoodShopRecommend.setId6(jsonArray.getJSONObject(5)
						.optString("id"));
				mModelGoodShopRecommend.setId7(jsonArray.getJSONObject(6)
						.optString("id"));
				mModelGoodShopRecommend.setId8(jsonArray.getJSONObject(7)
						.optString("id"));
				mModelGoodShopRecommend.setId9(jsonArray.getJSONObject(8)
						.optString("id"));
				mModelGoodShopRecommend.setId10(jsonArray.getJSONObject(9)
						.optString("id"));

				mModelGoodShopRecommend.setName1(jsonArray.getJSONObject(0)
						.optString("name"));
				mModelGoodShopRecommend.setName2(jsonArray.getJSONObject(1)
						.optString("name"));
				mModelGoodShopRecommend.setName3(jsonArray.getJSONObject(2)
						.optString("name"));
				mModelGoodShopRecommend.setName4(jsonArray.getJSONObject(3)
						.optString("name"));
				mModelGoodShopRecommend.setName5(jsonArray.getJSONObject(4)
						.optString("name"));
				mModelGoodShopRecommend.setName6(jsonArray.getJSONObject(5)
						.optString("name"));
				mModelGoodShopRecommend.setName7(jsonArray.getJSONObject(6)
						.optString("name"));
				mModelGoodShopRecommend.setName8(jsonArray.getJSONObject(7)
						.optString("name"));
				mModelGoodShopRecommend.setName9(jsonArray.getJSONObject(8)
						.optString("name"));
				mModelGoodShopRecommend.setName10(jsonArray.getJSONObject(9)
						.optString("name"));
				break;

			}
		} catch (JSONException e) {
			// The failure is only printed; the caller gets no other sign of it and receives the
			// partly or wholly empty instance.
			e.printStackTrace();
		}
		// On both paths above, a successful parse or a caught JSONException, this is the instance
		// created at the start, so it is not null.
		return mModelGoodShopRecommend;
	}
}
