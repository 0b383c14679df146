package com.pellalor.analy.bean.netBean;

/**
 * Gson bean for the friendships/show_many reply (getRelations). No caller reads a member of it,
 * so it declares none.
 */
public class Relation {
}
