/*
 * Converts the database model types and string lists to and from text for storage. Most model
 * types go through one Moshi instance with Kotlin reflection support, nested string lists go
 * through Gson, and flat string lists use a plain ";;" separator. Each serializer has a matching
 * parser: contentsToJson with parseContents, correctAnswersToJson with parseCorrectAnswers,
 * placeholdersToJson with parsePlaceholders, nestedListToJson with parseNestedStringList, and
 * joinStrings with splitFlatList. Parsers that get null from Moshi return an empty list or a
 * default object, except parseLink, which passes the null on.
 */
package app.db.converters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import com.example.core_db.model.TaskDb;
import com.example.core_db.model.subtype.ContentDb;
import com.example.core_db.model.subtype.CorrectAnswerDb;
import com.example.core_db.model.subtype.ImageDb;
import com.example.core_db.model.subtype.KnowledgeShortDb;
import com.example.core_db.model.subtype.LinkDb;
import com.example.core_db.model.subtype.PlaceholderDb;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class DbTypeConverters {

	/**
	 * Built once in the constructor and shared by every Moshi-based method, which looks up its
	 * adapter from it on each call.
	 */
	public final Moshi moshi;

	public DbTypeConverters() {
		Moshi.Builder builder = new Moshi.Builder();
		// The Kotlin reflection factory lets Moshi build adapters for Kotlin classes by
		// reflection.
		builder.add(new KotlinJsonAdapterFactory());
		moshi = builder.build();
	}

	public final String contentsToJson(List<ContentDb> list) {
		// A null argument is rejected here with an exception, as in every public method below.
		Intrinsics.checkNotNullParameter(list, "list");
		// The parameterized List<ContentDb> type is needed because the erased List.class would not
		// tell Moshi the element type.
		ParameterizedType listType = Types.newParameterizedType(List.class, ContentDb.class);
		JsonAdapter adapter = moshi.adapter(listType);
		Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(listType)");
		return adapter.toJson(list);
	}

	public final String correctAnswersToJson(List<CorrectAnswerDb> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		ParameterizedType listType = Types.newParameterizedType(List.class, CorrectAnswerDb.class);
		JsonAdapter adapter = moshi.adapter(listType);
		Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(listType)");
		return adapter.toJson(list);
	}

	public final String nestedListToJson(List<? extends List<String>> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		Gson gson = new Gson();
		// The list's runtime class, such as ArrayList, is passed as the type, so Gson writes the
		// elements by their runtime types.
		Type type = list.getClass();
		StringWriter out = new StringWriter();
		try {
			gson.toJson(list, type, gson.newJsonWriter(out));
		} catch (IOException e) {
			// An IOException raised while writing is rethrown as Gson's unchecked JsonIOException,
			// so callers need no checked handling.
			throw new JsonIOException(e);
		}
		String json = out.toString();
		Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(list)");
		return json;
	}

	// Joins the strings with ";;", all other joinToString arguments left at their defaults.
	public final String joinStrings(List<String> listOfString) {
		Intrinsics.checkNotNullParameter(listOfString, "listOfString");
		// The other arguments are joinToString's defaults, so ["a","b"] becomes "a;;b" and an empty
		// list becomes "".
		return CollectionsKt.joinToString(listOfString, ";;", "", "", -1, "...", null);
	}

	public final String placeholdersToJson(List<PlaceholderDb> list) {
		Intrinsics.checkNotNullParameter(list, "list");
		ParameterizedType listType = Types.newParameterizedType(List.class, PlaceholderDb.class);
		JsonAdapter adapter = moshi.adapter(listType);
		Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(listType)");
		return adapter.toJson(list);
	}

	public final List<List<String>> parseNestedStringList(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		// The token subclass supplies the full nested list type, which a plain class literal
		// cannot express.
		Type listType = new NestedStringListToken().getType();
		Object b = new Gson().fromJson(value, listType);
		// Gson returns null for the JSON literal null, and this check then throws instead of
		// yielding an empty list.
		Intrinsics.checkNotNullExpressionValue(b, "Gson().fromJson(value, listType)");
		return (List) b;
	}

	public final List<ContentDb> parseContents(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		ParameterizedType listType = Types.newParameterizedType(List.class, ContentDb.class);
		JsonAdapter adapter = moshi.adapter(listType);
		Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(listType)");
		// Malformed JSON syntax surfaces as UncheckedIOException from fromJson, while the JSON
		// literal null gives null, which is mapped to an empty list below.
		List list = (List) fromJson(adapter, value);
		return list == null ? EmptyList.INSTANCE : list;
	}

	public final List<CorrectAnswerDb> parseCorrectAnswers(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		ParameterizedType listType = Types.newParameterizedType(List.class, CorrectAnswerDb.class);
		JsonAdapter adapter = moshi.adapter(listType);
		Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(listType)");
		List list = (List) fromJson(adapter, value);
		return list == null ? EmptyList.INSTANCE : list;
	}

	public final ImageDb parseImage(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		JsonAdapter imageAdapter = moshi.adapter(ImageDb.class);
		ImageDb db = (ImageDb) fromJson(imageAdapter, value);
		// A null result becomes an ImageDb built with its no-argument constructor.
		return db == null ? new ImageDb() : db;
	}

	public final KnowledgeShortDb parseKnowledgeShort(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		JsonAdapter adapter = moshi.adapter(KnowledgeShortDb.class);
		KnowledgeShortDb db = (KnowledgeShortDb) fromJson(adapter, value);
		return db == null ? new KnowledgeShortDb() : db;
	}

	public final LinkDb parseLink(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		JsonAdapter adapter = moshi.adapter(LinkDb.class);
		// Unlike the other object parsers, this keeps a null result, so the JSON literal null
		// makes it return null.
		return (LinkDb) fromJson(adapter, value);
	}

	public final List<PlaceholderDb> parsePlaceholders(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		ParameterizedType listType = Types.newParameterizedType(List.class, PlaceholderDb.class);
		JsonAdapter adapter = moshi.adapter(listType);
		Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(listType)");
		List list = (List) fromJson(adapter, value);
		return list == null ? EmptyList.INSTANCE : list;
	}

	public final TaskDb parseTask(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		JsonAdapter adapter = moshi.adapter(TaskDb.class);
		TaskDb db = (TaskDb) fromJson(adapter, value);
		// The fallback task is built with two empty strings.
		return db == null ? new TaskDb("", "") : db;
	}

	public final List<String> splitFlatList(String flatStringList) {
		Intrinsics.checkNotNullParameter(flatStringList, "flatStringList");
		// Splits on every ";;" with case-sensitive matching and no limit, so "a;;b" gives
		// ["a","b"], while "" gives [""] and not the empty list that joinStrings turned into "".
		return kotlin.text.StringsKt.split(flatStringList, new String[]{";;"}, false, 0);
	}

	// Moshi's fromJson(String) declares IOException; it is rethrown unchecked, as in nestedListToJson.
	private static Object fromJson(JsonAdapter adapter, String value) {
		try {
			return adapter.fromJson(value);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
