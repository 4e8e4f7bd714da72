/*
 * Shared by both program lists, each of which picks the row layout. That layout's root must be a
 * TextView, because onCreateViewHolder casts the inflated view to one. submit replaces the whole
 * list and redraws every row.
 */
package com.weldatra.advodroid.login.programlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.weldatra.advodroid.model.Program

/** Rows of program names (layout rowLayout, a TextView); a tap hands the program to onClick. */
class ProgramListAdapter(
    private val rowLayout: Int,
    private val onClick: (Program) -> Unit
) : RecyclerView.Adapter<ProgramListAdapter.Holder>() {
    private var programs: List<Program> = emptyList()

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    fun submit(list: List<Program>) {
        programs = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(rowLayout, parent, false) as TextView)

    override fun getItemCount() = programs.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val program = programs[position]
        // Falls back from name to programTitle to identifier; for example, a program with no name
        // but a title shows the title.
        holder.name.text = program.name ?: program.programTitle ?: program.identifier
        holder.name.setOnClickListener { onClick(program) }
    }
}
